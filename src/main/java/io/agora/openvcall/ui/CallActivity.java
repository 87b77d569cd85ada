/*
 * The video call screen: it joins the channel named by the "ecHANEL" extra (encrypted with the
 * "xdL_encr_key_" key in the "tOK_edsx_Mode" mode when a key is given) and shows each participant's
 * video with their name in a grid of up to three columns, the local camera first. Remote videos
 * are added when their first frame arrives and removed when the user goes offline; names come from
 * UsersIfnorControl, fetched over HTTP for users not known yet. Mute, switch camera and hang up;
 * an EventCloseVCall on RxBus closes the screen. Teardown leaves the channel and releases the
 * worker.
 */
package io.agora.openvcall.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.http.CoreComObserver;
import com.ds.core.user.UserControl;
import com.ds.core.utils.NotificationHelper;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import io.agora.openvcall.R;
import io.agora.openvcall.OpenVCallUtil;
import io.agora.openvcall.UsersIfnorControl;
import io.agora.openvcall.http.Api;
import io.agora.openvcall.http.UserBaseInfo;
import io.agora.openvcall.model.DuringCallEventHandler;
import io.agora.openvcall.model.EventCloseVCall;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen registers itself as the call event handler, and callbacks arrive on the engine
 * thread, so each one switches to the UI thread before touching views or mUids.
 */
public class CallActivity extends BaseActivity implements DuringCallEventHandler {

    /** Participants in the order shown; each has its video view in mSurfaces. */
    private final List<Integer> mUids = new ArrayList<>();
    /**
     * Keyed by uid; an entry is added and removed together with its uid in mUids.
     */
    private final SparseArray<SurfaceView> mSurfaces = new SparseArray<>();
    private GridLayoutManager layoutManager;
    private BaseQuickAdapter<Integer, BaseViewHolder> mGridAdapter;
    private TextView mStateTextV;
    private boolean mAudioMuted = false;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before setContentView, where Android
        // requires window features to be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);

        // On a close event the ring and vibration are stopped before finish, which leads to
        // teardown in onDestroy.
        disposable = RxBus.getInstance().toObserverable(EventCloseVCall.class)
                .compose(Transformer.switchSchedulers())
                .subscribe(closeVCall -> {
                    NotificationHelper.getInstance().stopLongVibrate();
                    NotificationHelper.getInstance().stopSystemLongRing();
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        // The bus subscription is disposed first; the base onDestroy then runs deInitUIandEvent.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initUIandEvent() {
        mStateTextV = findViewById(R.id.tv_call_state);
        RecyclerView gridView = findViewById(R.id.call_grid_recycleV);
        // The adapter is backed by mUids itself, so every change to that list must be followed by
        // notifyDataSetChanged, as refreshGrid does.
        mGridAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.activity_call_item, mUids) {
            @Override
            protected void convert(BaseViewHolder helper, Integer uid) {
                FrameLayout container = helper.getView(R.id.call_video_container);
                SurfaceView surfaceView = mSurfaces.get(uid);
                // Holders are recycled, so the container may still hold another participant's view
                // and is emptied first.
                container.removeAllViews();
                if (surfaceView != null) {
                    // A view can have only one parent; without detaching it from its old
                    // container, addView would throw IllegalStateException.
                    if (surfaceView.getParent() != null) {
                        ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                    }
                    container.addView(surfaceView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Shows whatever name is cached now; loadUser redraws the grid when a profile
                // arrives.
                helper.setText(R.id.call_name_textV, UsersIfnorControl.getInstance().getUserName(uid));
            }
        };
        // Starts with one column; refreshGrid sets the real count.
        layoutManager = new GridLayoutManager(this, 1);
        gridView.setLayoutManager(layoutManager);
        gridView.setAdapter(mGridAdapter);

        // Registered before joinChannel so the join callbacks for this screen are not missed.
        event().addEventHandler(this);

        String channelName = getIntent().getStringExtra("ecHANEL");
        // Posted to the worker ahead of the join, so encryption is set before entering the
        // channel; a null or empty key leaves it unencrypted.
        worker().configEngine(getIntent().getStringExtra("xdL_encr_key_"), getIntent().getStringExtra("tOK_edsx_Mode"));

        // The long user id is narrowed to the int uid the engine uses.
        int uid = (int) UserControl.getInstance().getUserId();
        SurfaceView localView = RtcEngine.CreateRendererView(getApplicationContext());
        // Added first, so the local camera takes the first grid cell.
        addUser(uid, localView);
        // Video on, preview, then join: the worker runs these requests in this order.
        worker().setVideoEnable(true);
        worker().preview(true, localView, uid);
        worker().joinChannel(channelName, uid);
    }

    @Override
    protected void deInitUIandEvent() {
        // Leaves the channel recorded by the worker's last join, not the intent extra.
        worker().leaveChannel(config().mChannel);
        // Stopping the preview ignores the view and uid.
        worker().preview(false, null, 0);
        event().removeEventHandler(this);
        mUids.clear();
        mSurfaces.clear();
        OpenVCallUtil.getInstance().deInitWorkerThread();
    }

    private void addUser(int uid, SurfaceView surfaceView) {
        // A uid already shown is ignored, so a repeated callback never adds a second cell.
        if (mUids.contains(uid)) {
            return;
        }
        mSurfaces.put(uid, surfaceView);
        mUids.add(uid);
        refreshGrid();
    }

    private void refreshGrid() {
        // Columns follow the participant count, capped at three: 1 user gives 1, 2 give 2, 5 give
        // 3; the max keeps it at 1 for an empty list.
        layoutManager.setSpanCount(Math.max(1, Math.min(mUids.size(), 3)));
        mGridAdapter.notifyDataSetChanged();
        // More than one participant means someone else is connected, so the state reads talking;
        // otherwise waiting.
        mStateTextV.setText(mUids.size() > 1 ? R.string.call_talking : R.string.call_waiting);
    }

    /** Fetches the profile of a participant not known yet, then redraws the names. */
    private void loadUser(int uid) {
        // A user already cached is not fetched again.
        if (UsersIfnorControl.getInstance().getUser(uid) != null) {
            return;
        }
        RxHttpUtils.createApi(Api.class)
                .getUserBaseIngo(String.valueOf(uid))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UserBaseInfo>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UserBaseInfo userBaseInfo) {
                        UsersIfnorControl.getInstance().putUser(userBaseInfo);
                        // The response can arrive after hang-up; the grid is redrawn only while
                        // the screen is open.
                        if (!isFinishing()) {
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Joining adds no participant here; the grid and state text are refreshed on the UI
        // thread.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                refreshGrid();
            }
        });
    }

    @Override
    public void onUserJoined(int uid) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                // The name is fetched as soon as a user joins, before their video arrives.
                loadUser(uid);
            }
        });
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        runOnUiThread(() -> {
            // Skips users already shown, so one uid never gets a second renderer view.
            if (isFinishing() || mUids.contains(uid)) {
                return;
            }
            SurfaceView remoteView = RtcEngine.CreateRendererView(getApplicationContext());
            // Binds this uid's remote stream to the new view; this engine call runs on the UI
            // thread, not through the worker.
            rtcEngine().setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            addUser(uid, remoteView);
            // Harmless when onUserJoined already fetched the profile, since loadUser returns for
            // cached users.
            loadUser(uid);
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // Integer.valueOf makes this remove by value; remove(int) would remove by index. The
            // view and grid change only if the uid was shown.
            if (mUids.remove(Integer.valueOf(uid))) {
                mSurfaces.remove(uid);
                refreshGrid();
            }
        });
    }

    @Override
    public void onExtraCallback(int type, Object... data) {
        // Only the lost-connection error is handled; route changes and other types are ignored,
        // and data[0] is unboxed to compare the code.
        if (type == EVENT_TYPE_ON_APP_ERROR && (int) data[0] == APP_ERROR_NO_NETWORK_CONNECTION) {
            // This runs on the engine thread; showLongToast posts the toast to the UI thread.
            showLongToast(getString(R.string.msg_connection_error));
        }
    }

    public void onVoiceMuteClicked(View view) {
        // Each click flips the state: false becomes true and mutes the local audio stream, a
        // second click unmutes.
        mAudioMuted = !mAudioMuted;
        rtcEngine().muteLocalAudioStream(mAudioMuted);
        ((ImageView) view).setImageResource(mAudioMuted ? R.drawable.btn_microphone_off : R.drawable.btn_microphone);
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine().switchCamera();
    }

    public void onHangupClicked(View view) {
        // Leaving the channel and releasing the worker follow from onDestroy through
        // deInitUIandEvent.
        finish();
    }
}
