/*
 * Opens an audio or video call screen for a named channel and owns the one WorkerThread those
 * screens use. enterRoom first makes sure the worker is running, stores the channel in the static
 * mVideoSettings, then picks CallActivity or VoiceCallActivity and passes the channel in the
 * intent. startCallerAct opens CallerActivity with the caller name, channel and the callDesc flag.
 * The worker is created lazily and shared through the singleton; deInitWorkerThread releases it,
 * and the next enterRoom or getWorkerThread builds a new one.
 */
package io.agora.openvcall;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ds.core.user.UserControl;

import io.agora.openvcall.model.CurrentUserSettings;
import io.agora.openvcall.model.WorkerThread;
import io.agora.openvcall.ui.CallActivity;
import io.agora.openvcall.ui.CallerActivity;
import io.agora.openvcall.ui.VoiceCallActivity;
import io.agora.rtc.RtcEngine;

/**
 * Package name：io.agora.openvcall
 */
public class OpenVCallUtil {
    private static OpenVCallUtil openVCallUtil;
    /**
     * Static and shared across calls; enterRoom overwrites its channel name and key each time, and
     * the video path reads the key and the mode index from it.
     */
    public static CurrentUserSettings mVideoSettings = new CurrentUserSettings();
    private WorkerThread mWorkerThread;

    public static OpenVCallUtil getInstance() {
        if (openVCallUtil == null) {
            openVCallUtil = new OpenVCallUtil();
        }
        return openVCallUtil;
    }

    /**
     * 进入vcall页面
     * @param context
     */
    public void enterRoom(Context context, String mChannelName, Boolean isVideo) {
        // Runs before any activity is started, so the screen opened below finds the worker already
        // running.
        initWorkerThread(context);
        mVideoSettings.mChannelName = mChannelName;
        // Reset on every entry so the video intent never carries a key left from an earlier call.
        mVideoSettings.mEncryptionKey = "";
        // isVideo is unboxed here, so a null argument throws NullPointerException.
        if(isVideo){//视频
            enterVideoCallRoom(context, mChannelName);
        }else{//语音
            enterVoiceCallRoom(context, mChannelName);
        }

    }

    /**
     * 进入视频聊天
     * @param context
     * @param channelName
     */
    private void enterVideoCallRoom(Context context, String channelName) {
        Intent intent = new Intent(context, CallActivity.class);

       Log.e("enterRoom",channelName+"  uid:"+UserControl.getInstance().getUserId());
        intent.putExtra("ecHANEL", channelName);
        intent.putExtra("xdL_encr_key_", mVideoSettings.mEncryptionKey);
        // mEncryptionModeIndex must be a valid index into encryption_mode_values, otherwise this
        // throws ArrayIndexOutOfBoundsException before the activity starts.
        intent.putExtra("tOK_edsx_Mode", context.getResources().getStringArray(R.array.encryption_mode_values)[mVideoSettings.mEncryptionModeIndex]);
        context.startActivity(intent);
    }

    /**
     * 进入 语音聊天
     * @param context
     * @param channelName
     */
    private void enterVoiceCallRoom(Context context, String channelName) {
        Intent intent = new Intent(context, VoiceCallActivity.class);
        Log.e("enterRoom",channelName+"  uid:"+UserControl.getInstance().getUserId());
        intent.putExtra("ecHANEL", channelName);
        context.startActivity(intent);
    }

    /**
     * 开启电话的来电者页面
     * @param context
     * @param userName
     * @param channelId
     */
    public void startCallerAct(Context context,String userName,String channelId,Boolean callDesc){
        Log.e("startCallerAct","-----channelId"+channelId);
        Intent intent = new Intent(context, CallerActivity.class);
        intent.putExtra("my_http_user_id", userName);
        intent.putExtra("ecHANEL", channelId);
        intent.putExtra("call_desc", callDesc);
        context.startActivity(intent);
    }

    public synchronized void initWorkerThread(Context context) {
        if (mWorkerThread == null) {
            // The application context keeps the long-lived worker from holding on to the calling
            // activity.
            mWorkerThread = new WorkerThread(context.getApplicationContext());
            mWorkerThread.start();
            // Because the method is synchronized, getWorkerThread on another thread cannot obtain
            // the worker until waitForReady has returned.
            mWorkerThread.waitForReady();
        }
    }

    /**
     * Creates the worker lazily; the nested initWorkerThread call re-enters the same monitor,
     * which Java locks allow.
     */
    public synchronized WorkerThread getWorkerThread(Context ctx) {
        if (mWorkerThread == null) {
            initWorkerThread(ctx);
        }
        return mWorkerThread;
    }

    public synchronized void deInitWorkerThread() {
        // Requires an existing worker; exit is requested first and join then waits for the thread
        // to finish.
        mWorkerThread.exit();
        try {
            mWorkerThread.join();
            // RtcEngine.destroy runs on its own thread only after join has returned, so the engine
            // is torn down after the worker has stopped, without blocking this caller.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RtcEngine.destroy();
                }
            }).start();
        } catch (InterruptedException e) {
            // If the wait is interrupted, destroy is skipped but the field is still cleared below.
            e.printStackTrace();
        }

        // Clearing the field lets the next initWorkerThread create and start a fresh worker.
        mWorkerThread = null;
    }
}
