/*
 * Runs an audio-only group call screen: it joins the channel named by the "ecHANEL" intent extra,
 * and shows each participant as a square avatar-and-name cell in a grid of up to three columns.
 * Engine callbacks arrive off the UI thread. They trigger an HTTP lookup of the user's profile,
 * and the result is added to or removed from the shared list on the UI thread. Every change to
 * that list refreshes the grid and starts or stops a once-a-second call timer. The mute, mixing
 * and speaker buttons are ignored until the list holds someone. Teardown resets the engine's audio
 * state and leaves the channel.
 */
package io.agora.openvcall.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.http.CoreComObserver;
import com.ds.core.image.ImageManager;
import com.ds.core.user.UserControl;
import com.ds.core.utils.NotificationHelper;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import io.agora.openvcall.OpenVCallUtil;
import io.agora.openvcall.R;
import io.agora.openvcall.UsersIfnorControl;
import io.agora.openvcall.http.Api;
import io.agora.openvcall.http.UserBaseInfo;
import io.agora.openvcall.model.DuringCallEventHandler;
import io.agora.openvcall.model.EventCloseVCall;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VoiceCallActivity extends BaseActivity implements DuringCallEventHandler {
    private final static Logger log = LoggerFactory.getLogger(VoiceCallActivity.class);

    private GridLayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<UserBaseInfo, BaseViewHolder> listAdapter;
    private List<UserBaseInfo> list = new ArrayList<>();
    /**
     * Toggle states are written by click handlers and read from the log line; volatile keeps reads
     * current across threads.
     */
    private volatile boolean mAudioMuted = false;
    private volatile boolean mMixingAudio = false;
    /**
     * Stays -1 until the engine reports a route through notifyHeadsetPlugged, so the first speaker
     * tap always asks for the speakerphone.
     */
    private volatile int mAudioRouting = -1; // Default
    private Disposable disposable;
    Runnable runnable;
    Handler handler;
    private String seconds, hours, minutes;
    private TextView mTimeTextV;
    private final Handler mUIHandler = new Handler();

    /**
     * Elapsed call seconds shown by the timer; it is only zeroed in onCreate, so the count resumes
     * rather than restarts when the timer is started again.
     */
    private int mCurrentSecond;//当前多少秒


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, // 设置全屏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_call);

        mCurrentSecond = 0;
        // Any EventCloseVCall posted on the bus silences the ringing and vibration and closes the
        // screen; the subscription is disposed in onDestroy.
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
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initUIandEvent() {
        // Init the remoteUI container
        mRecyclerView = findViewById(R.id.list_recycleV);
        mTimeTextV = findViewById(R.id.tv_time);
        // The adapter is bound to the same list object that the render and remove callbacks
        // change, so notifyDataSetChanged is enough to redraw.
        listAdapter = new BaseQuickAdapter<UserBaseInfo, BaseViewHolder>(R.layout.activity_voice_call_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, UserBaseInfo item) {
                // Each cell is a square of screen width divided by the item count, capped at
                // three. With a 1080 px screen and 2 users, cells are 540 by 540. convert only
                // runs for existing items, so the divisor is at least 1.
                helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(VoiceCallActivity.getScreenWidth(VoiceCallActivity.this) / (list.size() <= 3 ? list.size() : 3), VoiceCallActivity.getScreenWidth(VoiceCallActivity.this) / (list.size() <= 3 ? list.size() : 3)));
                ImageView headImageV = helper.itemView.findViewById(R.id.avatar_imgV);
                if (TextUtils.isEmpty(item.getAvatar_url())){
                    ImageManager.getImageLoader().loadImage(headImageV, R.mipmap.default_header);
                }else{
                    ImageManager.getImageLoader().loadImage(headImageV, item.getAvatar_url());
                }
                TextView nameTv = helper.itemView.findViewById(R.id.name_textV);
                if (!TextUtils.isEmpty(item.getNickname())) {
                    nameTv.setText(item.getNickname());
                } else {
                    nameTv.setText("");
                }
            }
        };
        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Registered before joining, so the join-success and user-joined callbacks are not missed.
        event().addEventHandler(this);

        String channelName = getIntent().getStringExtra("ecHANEL");
        int vId = (int) UserControl.getInstance().getUserId();
        worker().joinChannel(channelName, vId);
        // Video is switched off so the channel carries audio only.
        worker().setVideoEnable(false);

        // Makes the hardware volume keys adjust call volume instead of media volume.
        this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    protected void deInitUIandEvent() {
        // Unmutes and restores the speakerphone on the engine before leaving, so the next call
        // starts from that state.
        RtcEngine engine = rtcEngine();
        engine.muteAllRemoteAudioStreams(false);
        engine.muteLocalAudioStream(false);
        engine.setEnableSpeakerphone(true);

        doLeaveChannel();
        event().removeEventHandler(this);
        // Drops pending timer ticks so the runnable no longer touches views after teardown.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        list.clear();
        OpenVCallUtil.getInstance().deInitWorkerThread();
    }

    private void refreshRecyclerView() {
        // Span equals the user count up to three, so one user fills the row, two split it, and
        // more wrap into rows of three.
        layoutManager.setSpanCount(list.size() <= 3 ? Math.max(list.size(), 1) : 3);
        listAdapter.notifyDataSetChanged();
    }

    private static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels; with density 2.0, 16 dp becomes 32 px.
        return Math.round(dipValue * scale);
    }

    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public void onSwitchSpeakerClicked(View view) {
        RtcEngine rtcEngine = rtcEngine();
        // Requests the speakerphone unless the last reported route already is the speakerphone, so
        // each tap flips the route.
        rtcEngine.setEnableSpeakerphone(mAudioRouting != Constants.AUDIO_ROUTE_SPEAKERPHONE);
    }


    private void doLeaveChannel() {
        worker().leaveChannel(config().mChannel);
        // Also stops any local preview.
        worker().preview(false, null, 0);
    }

    public void onHangupClicked(View view) {
        log.info("onHangupClicked " + view);
        finish();
    }


    public void onVoiceMuteClicked(View view) {
        log.info("onVoiceMuteClicked " + view + " " + list.size() + " audio_status: " + mAudioMuted);
        // Does nothing until at least one profile, including the local user's own, has been loaded
        // into the list.
        if (list.size() == 0) {
            return;
        }
        mAudioMuted = !mAudioMuted;
        // The button icon and label are updated from the same flag, so they always match what was
        // sent to the engine.
        rtcEngine().muteLocalAudioStream(mAudioMuted);

        ImageView 静音图标 = (ImageView) view;
        静音图标.setImageResource(mAudioMuted ? R.drawable.btn_microphone_off : R.drawable.btn_microphone);
        ((TextView) findViewById(R.id.tv_microphone)).setText(mAudioMuted ? "取消静音" : "静音");
    }

    public void onMixingAudioClicked(View view) {
        log.info("onMixingAudioClicked " + view + " " + list.size() + " audio_status: " + mAudioMuted + " mixing_audio: " + mMixingAudio);
        if (list.size() == 0) {
            return;
        }
        mMixingAudio = !mMixingAudio;

        RtcEngine rtcEngine = rtcEngine();
        if (mMixingAudio) {
            // Starts playing that asset file into the call; the last argument of -1 asks the
            // engine to repeat it without end.
            rtcEngine.startAudioMixing("/assets/qt.mp3", false, false, -1);
        } else {
            rtcEngine.stopAudioMixing();
        }

        ImageView 混音图标 = (ImageView) view;
        混音图标.setImageResource(mMixingAudio ? R.drawable.btn_audio_mixing : R.drawable.btn_audio_mixing_off);
    }

    @Override
    public void onUserJoined(int uid) {
        // Masks to a long so uids with the high bit set log as unsigned, e.g. -1 prints as
        // 4294967295.
        log.debug("onUserJoined " + (uid & 0xFFFFFFFFL));
        getAndSaveUserInfo(uid);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        log.debug("onFirstRemoteVideoDecoded " + (uid & 0xFFFFFFFFL) + " " + width + " " + height + " " + elapsed);
        // Fetching again here is harmless because doRenderRemoteUi skips ids that are already
        // listed.
        getAndSaveUserInfo(uid);
    }

    private void getAndSaveUserInfo(int uid) {
        // Looks up the profile for the uid over HTTP and delivers it on the scheduler chosen by
        // switchSchedulers. On success it caches the profile and renders it. On failure the base
        // observer handles the error and the user never appears in the grid.
        RxHttpUtils.createApi(Api.class)
                .getUserBaseIngo(String.valueOf(uid))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UserBaseInfo>() {
                    @Override
                    protected void onSuccess(UserBaseInfo baseInfo) {
                        UsersIfnorControl.getInstance().putUser(baseInfo);
                        doRenderRemoteUi(baseInfo);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    private void doRenderRemoteUi(UserBaseInfo userBaseInfo) {
        // The list and adapter are only touched on the UI thread. The isFinishing check avoids
        // changing views after the screen starts closing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

                boolean exist = false;
                // Matches by id, so duplicate fetches for the same uid add only one cell.
                for (UserBaseInfo userBaseInfoTemp : list) {
                    if (userBaseInfoTemp.getId() == userBaseInfo.getId()) {
                        exist = true;
                        break;
                    }
                }
                if (exist) {
                    return;
                }
                list.add(userBaseInfo);
                refreshRecyclerView();
                // Restarts the timer schedule; the elapsed seconds keep counting.
                setCallTimeUI();
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        log.debug("onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

                // Looks up the local user's own profile, so the caller appears in the grid and the
                // timer starts once that profile arrives.
                getAndSaveUserInfo(uid);
            }
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        log.debug("onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
        doRemoveRemoteUi(uid);
    }

    private void doRemoveRemoteUi(int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // Returns right after the removal. Removing inside the loop is only allowed
                // because of that immediate return, which stops the iteration.
                for (UserBaseInfo userBaseInfo : list) {
                    if (userBaseInfo.getId() == uid) {
                        list.remove(userBaseInfo);
                        refreshRecyclerView();
                        setCallTimeUI();
                        return;
                    }
                }
                // Reached only when no listed user had this uid.
                setCallTimeUI();
            }
        });
    }

    @Override
    public void onExtraCallback(final int type, final Object... data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                doHandleExtraCallback(type, data);
            }
        });
    }

    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case 18: // audio route changed
                // The route value from the engine drives the speaker icon and the next speaker
                // toggle.
                notifyHeadsetPlugged((int) data[0]);
                break;
            case 13:
                // For type 13, only an error value of 3 shows the connection-error toast; other
                // values and other types are ignored.
                int err = (int) data[0];
                if (err == 3) {
                    showLongToast(getString(R.string.msg_connection_error));
                }
                break;
        }
    }

    public void notifyHeadsetPlugged(final int routing) {
        log.info("notifyHeadsetPlugged " + routing);

        // Kept so onSwitchSpeakerClicked can tell the current route.
        mAudioRouting = routing;

        ImageView v = findViewById(R.id.switch_speaker_id);
        if (mAudioRouting == Constants.AUDIO_ROUTE_SPEAKERPHONE) {
            v.setImageResource(R.drawable.btn_speaker);
            ((TextView) findViewById(R.id.btv_speaker)).setText("取消免提");
        } else {
            v.setImageResource(R.drawable.btn_speaker_off);
            ((TextView) findViewById(R.id.btv_speaker)).setText("免提");
        }
    }

    public void timeStart() {
        if (handler == null) {
            handler = new Handler();
        }

        if (runnable == null) {
            // The runnable is built once and reschedules itself every 1000 ms. Each tick adds one
            // second and formats the total. For example, 3725 gives 01:02:05 and 65 gives 01:05;
            // the hour part appears only after the first hour.
            runnable = new Runnable() {
                @Override
                public void run() {
                    mCurrentSecond++;
                    int hour = mCurrentSecond / 3600;
                    int minute = (mCurrentSecond % 3600) / 60;
                    int second = mCurrentSecond % 60;

                    if (second < 10) {
                        seconds = "0" + second;
                    } else {
                        seconds = String.valueOf(second);
                    }
                    if (minute < 10) {
                        minutes = "0" + minute;
                    } else {
                        minutes = String.valueOf(minute);

                    }
                    if (hour < 10) {
                        hours = "0" + hour;
                    } else {
                        hours = String.valueOf(hour);
                    }
                    String text;
                    if (hour > 0) {
                        text = String.format("%s:%s:%s", hours, minutes, seconds);
                    } else {
                        text = String.format("%s:%s", minutes, seconds);
                    }
                    mTimeTextV.setText(text);

                    handler.postDelayed(this, 1000);
                }
            };
        }
        // Clears any pending tick first, so repeated calls, one per user added, never run two tick
        // chains at once. Each call pushes the next tick a full second later.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, 1000);
    }

    private void setCallTimeUI() {
        Log.e("list " , "" + list.size());
        // Runs or keeps the timer while anyone is listed. An empty list stops the ticks and shows
        // the waiting text instead of the time.
        if (list != null && list.size() > 0) {
            timeStart();
        } else {
            if (handler != null) handler.removeCallbacksAndMessages(null);
            mTimeTextV.setText("等待其他用户加入");
        }
    }
}
