/*
 * The ringing screen of an incoming call. The extras name the caller's user id
 * ("my_http_user_id"), the channel ("ecHANEL") and whether it is a video call ("call_desc"); the
 * caller's profile is fetched and shown. Accept stops the ring and enters the call room (video or
 * voice); hang up stops the ring and closes the screen. An EventCloseVCall on RxBus (the caller
 * hung up) closes it as well.
 */
package io.agora.openvcall.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.core.http.CoreComObserver;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.NotificationHelper;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import io.agora.openvcall.OpenVCallUtil;
import io.agora.openvcall.R;
import io.agora.openvcall.UsersIfnorControl;
import io.agora.openvcall.http.Api;
import io.agora.openvcall.http.UserBaseInfo;
import io.agora.openvcall.model.EventCloseVCall;
import io.reactivex.disposables.Disposable;

/**
 * Extends AppCompatActivity rather than BaseActivity, so this screen does not use the call worker;
 * it only hands over to enterRoom.
 */
public class CallerActivity extends AppCompatActivity {

    private String mCallerId;
    private String mChannel;
    private boolean mIsVideo;
    private ImageView mAvatarImageV;
    private TextView mNameTextV;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller);

        // The caller id and channel may be null when the extras are missing; loadCaller then skips
        // the request.
        mCallerId = getIntent().getStringExtra("my_http_user_id");
        mChannel = getIntent().getStringExtra("ecHANEL");
        // Without the "call_desc" extra the call is treated as a voice call.
        mIsVideo = getIntent().getBooleanExtra("call_desc", false);

        mAvatarImageV = findViewById(R.id.caller_avatar_imgV);
        mNameTextV = findViewById(R.id.caller_name_textV);
        ((TextView) findViewById(R.id.caller_desc_textV)).setText(mIsVideo ? R.string.caller_video_desc : R.string.caller_voice_desc);
        findViewById(R.id.caller_accept_btn).setOnClickListener(this::onAcceptClicked);
        findViewById(R.id.caller_hangup_btn).setOnClickListener(this::onHangupClicked);
        // The default avatar shows until the caller's profile arrives.
        ImageManager.getImageLoader().loadImage(mAvatarImageV, R.mipmap.default_header);
        loadCaller();

        // A close event for a call the caller ended stops the ring and closes the screen, as hang
        // up does.
        disposable = RxBus.getInstance().toObserverable(EventCloseVCall.class)
                .compose(Transformer.switchSchedulers())
                .subscribe(closeVCall -> {
                    stopRing();
                    finish();
                });
    }

    private void loadCaller() {
        // With no caller id nothing is fetched; the name stays blank and the default avatar stays.
        if (TextUtils.isEmpty(mCallerId)) {
            return;
        }
        RxHttpUtils.createApi(Api.class)
                .getUserBaseIngo(mCallerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UserBaseInfo>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UserBaseInfo userBaseInfo) {
                        // The answer may come after the screen is closed, or with no body; both
                        // are ignored.
                        if (isFinishing() || userBaseInfo == null) {
                            return;
                        }
                        // Caching the profile lets CallActivity's loadUser skip fetching this
                        // caller again.
                        UsersIfnorControl.getInstance().putUser(userBaseInfo);
                        mNameTextV.setText(userBaseInfo.getNickname());
                        // An empty avatar url keeps the default image instead of loading nothing
                        // over it.
                        if (!TextUtils.isEmpty(userBaseInfo.getAvatar_url())) {
                            ImageManager.getImageLoader().loadImage(mAvatarImageV, userBaseInfo.getAvatar_url());
                        }
                    }
                });
    }

    public void onAcceptClicked(View view) {
        // The ring is stopped before entering the room so it does not keep ringing during the
        // call.
        stopRing();
        // Enters the room with the channel and video flag from the extras, then finishes so back
        // does not return to the ringing screen.
        OpenVCallUtil.getInstance().enterRoom(this, mChannel, mIsVideo);
        finish();
    }

    public void onHangupClicked(View view) {
        stopRing();
        finish();
    }

    /**
     * Shared by accept, hang up and the close event, so every way out of this screen stops both
     * vibration and ring.
     */
    private void stopRing() {
        NotificationHelper.getInstance().stopLongVibrate();
        NotificationHelper.getInstance().stopSystemLongRing();
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the bus subscription, so a later close event cannot call finish on a
        // destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
