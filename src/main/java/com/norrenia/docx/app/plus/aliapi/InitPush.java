/*
 * Bridges the Aliyun push channel to the app. The constructor registers this object as both the
 * registration callback and the receive listener. A successful registration stores the device id
 * in preferences and on MainApp. Incoming notifications carry a JSON "info" Message, which is
 * forwarded to PushMessageManager. For video_call and audio_call types, the payload's offline flag
 * either ends a ringing call or marks the push as a call. Ringing and vibration then follow the
 * SHAKE and MSG_NOTICE preferences and the device ringer mode. Tapped notifications are parsed the
 * same way and handed to NotificationMessageStartManager.
 */
package com.norrenia.docx.app.plus.aliapi;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.norrenia.docx.app.MainApp;
import com.norrenia.docx.app.services.messageservice.Message;
import com.norrenia.docx.app.services.messageservice.NotificationMessageStartManager;
import com.norrenia.docx.app.services.messageservice.PushMessageManager;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.push.aliyunpush.AliyunPushManager;
import com.norrenia.push.aliyunpush.OnAliyunPushReceiveListener;
import com.ds.core.service.command.CommandService;
import com.ds.core.utils.NotificationHelper;
import com.ds.core.utils.ToastUtil;
import com.ds.http.utils.SPUtils;
import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送申请
 */

public class InitPush implements CommonCallback, OnAliyunPushReceiveListener {
    private static final String TAG = "InitPush";

    Application application;
    /**
     * Shared mode flag: onNotification sets it before the ring and vibration helpers run. True
     * selects the phone ringtone, a one-minute stop and the long vibration pattern. False selects
     * the notification sound and short vibration. It keeps its previous value when a notification
     * has no info.
     */
    boolean isPlayRingtone = false;

    public InitPush(Application application) {
        this.application = application;
        // Registration starts as soon as the object is built, so onSuccess or onFailed may arrive
        // later on the SDK's schedule.
        initCouldChannel();
    }

    /**
     * 初始化云推送通道
     */
    private void initCouldChannel() {
        // Any exception from the SDK is swallowed. A failed init leaves no listener attached and
        // reports nothing to the caller.
        try {
            // 初始化方法
            AliyunPushManager.getInstance().initAndRegister(application, this);
            AliyunPushManager.getInstance().setListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * 开启系统默认铃声
     */
    private void startAlarm() {
        // Plays the default notification sound once. It returns quietly when the device has no
        // default URI, and any playback exception is only printed.
        try {
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (defaultUri == null) return;
            Ringtone ringtone = RingtoneManager.getRingtone(application.getApplicationContext(), defaultUri);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccess(String response) {
        Log.d(TAG, "register cloudchannel success");
        // The device id is read back from the manager only after success, then kept both under the
        // "DEVICE_ID" preference key and on MainApp.
        String deviceId = AliyunPushManager.getInstance().getDeviceId();
        SPUtils.put("DEVICE_ID", deviceId);
        MainApp.getInstance().setDevice_id(deviceId);
        Log.d(TAG, "register cloudchannel device_id " + deviceId);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.d(TAG, "register cloudchannel failed" + "\t" + errorCode + "\t" + errorMessage);
    }


    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("TAG", "onMessage--------------" + cPushMessage.getMessageId());
    }

    /**
     * 处理透传到通知栏的消息
     *
     * @param context
     * @param title
     * @param summary
     * @param map
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> map) {
        Log.e("TAG", "onNotification--------------summary === " + map);

        // A missing or empty "info" skips parsing and call handling. The method still falls
        // through to the ring and vibration step with the previous isPlayRingtone value.
        String info = map.get("info");
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            Message message = gson.fromJson(info, Message.class);
            //接收回调
            PushMessageManager.getInstance().onNoticeReceive(message);
            Boolean isHung_up = false;//是否通话中被挂断
            try {
                // The extension is parsed as JSON, and the optLong results are discarded.
                // getBoolean throws JSONException when "offline" is absent or not a boolean. That
                // exception is caught, so isHung_up stays false and the push is treated as a live
                // call.
                JSONObject jsonObject = new JSONObject(message.getExtension());
                jsonObject.optLong("id");
                jsonObject.optLong("sender_id");
                Log.e("channelId", jsonObject.optString("channel_id"));
                isHung_up = jsonObject.getBoolean("offline");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //通话请求推送消息：对方挂断时停止铃声，否则按来电铃声播放
            if (TextUtils.equals("video_call", message.getType())) {
                    if (isHung_up) {
                        isPlayRingtone = false;
                        Log.e("TAG", "onNotification----------对方已挂断！！！----");
                        //对方挂断之后取消所有在响的铃声震动
                        NotificationHelper.getInstance().stopLongVibrate();
                        NotificationHelper.getInstance().stopSystemLongRing();
                        //判断页面是否还在呼叫界面，并提示然后关闭界面
                        try {
                            // The service lookup and calls are wrapped in a try block, so a
                            // missing CommandService cannot abort the hang-up handling.
                            if (ModuleContext.getInstance().getServiceInstance(CommandService.class).isOnCall()) {
                                ToastUtil.toastInCenter(context,"对方已挂断");
                                //挂断
                                ModuleContext.getInstance().getServiceInstance(CommandService.class).closeVideoCall();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    isPlayRingtone = true;
            } else if (TextUtils.equals("audio_call", message.getType())) {
                if (isHung_up) {
                    isPlayRingtone = false;
                    Log.e("TAG", "onNotification----------对方已挂断！！！----");
                    //对方挂断之后取消所有在响的铃声震动
                    NotificationHelper.getInstance().stopLongVibrate();
                    NotificationHelper.getInstance().stopSystemLongRing();
                    //判断页面是否还在呼叫界面，并提示然后关闭界面
                    try {
                        if (ModuleContext.getInstance().getServiceInstance(CommandService.class).isOnCall()) {
                            ToastUtil.toastInCenter(context,"对方已挂断");
                            //挂断
                            ModuleContext.getInstance().getServiceInstance(CommandService.class).closeVoiceCall();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                isPlayRingtone = true;
            }else {
                // Any other message type uses the notification sound and short vibration.
                isPlayRingtone = false;
            }
        } else {
            Log.e("TAG", "推送的信息未包含info");
        }

        try {
            //播放铃声震动
            if (SPUtils.get("SHAKE", true) && SPUtils.get("MSG_NOTICE", true)) {
                //震动和铃声都开启
                showSystemDefaultRing(true, true);
            } else if (SPUtils.get("SHAKE", true)) {
                //只开启震动
                showSystemDefaultRing(false, true);
            } else if (SPUtils.get("MSG_NOTICE", true)) {
                //只开启铃声
                showSystemDefaultRing(true, false);
            } else {
                //两个都为假
                showSystemDefaultRing(false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理点击的消息
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("TAG", "onNotificationOpened--------------extraMap === " + extraMap);
        // info stays null when extraMap is empty or not valid JSON. optString returns "" for
        // a missing key, and both cases stop at the empty check below.
        String info = null;
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                info = jsonObject.optString("info");
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("TAG", "推送的信息规则错误");
            }
        }
        if (TextUtils.isEmpty(info)) {
            Log.e("TAG", "推送的信息未包含info");
            return;
        }
        Gson gson = new Gson();
        Message message = gson.fromJson(info, Message.class);
        //再次点击开启应用
        NotificationMessageStartManager.getInstance().startApp(message);
    }

    @Override
    public void onNotificationRemoved(Context context, String s) {

    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("TAG", "onNotificationClickedWithNoAction--------------summary == " + summary);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> map, int i, String s,
                                            String s1) {
        Log.e("TAG", "onNotificationReceivedInApp-------------- summary " + summary);
    }

    /**
     * 开启系统虚拟设备震动和铃音
     *
     * @param soundRing     是否开启铃音
     * @param soundVibrate  是否开启震动
     */
    public void showSystemDefaultRing(boolean soundRing, boolean soundVibrate) {
        // In normal ringer mode, ring and vibration follow their flags. Silent mode does nothing,
        // not even stopping earlier sounds. Vibrate mode only handles vibration.
        AudioManager am;
        am = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL://正常
                // 播放系统默认音频
                startSystemLongRing(soundRing);
                startLongVibrate(soundVibrate);
                break;
            case AudioManager.RINGER_MODE_SILENT://静音
                break;
            case AudioManager.RINGER_MODE_VIBRATE://震动
                startLongVibrate(soundVibrate);
                break;
            default:
                break;
        }
    }

    /**
     * 开始系统默认长铃声
     *
     * @param isopen 是否开启
     */
    public void startSystemLongRing(boolean isopen) {
        if (isopen) {
            Uri alert;
            // A call push uses the phone's ringtone URI and asks NotificationHelper to stop after
            // 60000 ms, which is one minute. Other pushes use the notification-sound URI.
            if (isPlayRingtone) {
                //来电铃声
                alert = RingtoneManager.getActualDefaultRingtoneUri(application, RingtoneManager.TYPE_RINGTONE);
                NotificationHelper.getInstance().stopNotificationDelay(60000);
            } else {//通知铃声
                alert = RingtoneManager.getActualDefaultRingtoneUri(application, RingtoneManager.TYPE_NOTIFICATION);
            }
            NotificationHelper.getInstance().startSystemLongRing(isPlayRingtone, application, alert);
        } else {
            // Passing false here stops any long ring still playing, including one from an earlier
            // call push.
            NotificationHelper.getInstance().stopSystemLongRing();
        }
    }

    /**
     * On API 19 and above, this uses reflection to build a SubtitleController with a new Handler
     * injected into its mHandler field. It attaches that controller to the player through
     * setSubtitleAnchor with a null anchor. Any failure leaves a plain MediaPlayer, which is still
     * returned.
     */
    public MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        if (Build.VERSION.SDK_INT < 19) return player;
        try {
            /* Load the classes here so we can fail gracefully if they're missing */
            Class<?> mediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitleController = Class.forName("android.media.SubtitleController");
            Class<?> anchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> listener = Class.forName("android.media.SubtitleController$Listener");

            Constructor constructor = subtitleController.getConstructor(new Class[]{Context.class, mediaTimeProvider, listener});
            Object subtitleInstance = constructor.newInstance(context, null, null);

            Field f = subtitleController.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                // The field is made accessible only for this set, and the finally block restores
                // that setting even when an early return happens.
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                return player;
            } finally {
                f.setAccessible(false);
            }

            Method setsubtitleanchor = player.getClass().getMethod("setSubtitleAnchor", subtitleController, anchor);
            // The anchor Class was only needed to look up the method signature, so null is what
            // gets passed as the anchor argument.
            anchor = null;
            setsubtitleanchor.invoke(player, subtitleInstance, anchor);
        } catch (Exception e) {
        }
        return player;
    }

    /**
     * 开始震动
     *
     * @param isopen 是否开启
     */
    public void startVibrate(boolean isopen) {
        if (isopen) {
            // The pattern {0, 1400} means no delay, then one 1400 ms vibration.
            NotificationHelper.getInstance().startLongVibrate(application, new long[]{0, 1400});
        } else {
            NotificationHelper.getInstance().stopLongVibrate();
        }
    }


    /**
     * 开始长震动
     *
     * @param isopen 是否开启
     */
    public void startLongVibrate(boolean isopen) {
        if (isopen) {
            // For calls, the one-minute stop is scheduled first, and the long pattern starts 2000
            // ms later. new Handler() binds to the calling thread's Looper, so this path needs a
            // Looper thread. The pattern holds 70 wait/vibrate pairs of 1000 and 1400 ms, which is
            // 70 × 2400 = 168000 ms in total.
            if (isPlayRingtone) {
                NotificationHelper.getInstance().stopNotificationDelay(60000);
                Handler handler = new Handler();
                long[] pattern = {1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400
                        , 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400
                        , 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400
                        , 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400
                        , 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400
                        , 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400
                        , 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400};
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationHelper.getInstance().startLongVibrate(application, pattern);
                    }
                }, 2000);
            } else {
                // Short alert: wait 1000, vibrate 1400, wait 1000, vibrate 1400, for 4800 ms in
                // all.
                NotificationHelper.getInstance().startLongVibrate(application, new long[]{1000, 1400, 1000, 1400});
            }
        } else {
            // Passing false stops any long vibration still running, including the call pattern.
            NotificationHelper.getInstance().stopLongVibrate();
        }
    }

}
