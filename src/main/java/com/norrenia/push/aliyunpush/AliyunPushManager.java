/*
 * Wraps the Aliyun push SDK for the app: initAndRegister starts the push service and registers
 * the device, reporting through the given callback; getDeviceId returns the id the channel
 * assigned; the listener set here receives everything AliyunPushMessageReceiver gets.
 */
package com.norrenia.push.aliyunpush;

import android.app.Application;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

public class AliyunPushManager {

    private static volatile AliyunPushManager instance;

    private CloudPushService pushService;
    private OnAliyunPushReceiveListener listener;

    private AliyunPushManager() {
    }

    public static AliyunPushManager getInstance() {
        if (instance == null) {
            synchronized (AliyunPushManager.class) {
                if (instance == null) {
                    instance = new AliyunPushManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化推送通道并注册设备
     */
    public void initAndRegister(Application application, CommonCallback callback) {
        PushServiceFactory.init(application);
        pushService = PushServiceFactory.getCloudPushService();
        pushService.register(application, callback);
    }

    public void setListener(OnAliyunPushReceiveListener listener) {
        this.listener = listener;
    }

    public OnAliyunPushReceiveListener getListener() {
        return listener;
    }

    /**
     * Null until initAndRegister has run.
     */
    public String getDeviceId() {
        return pushService == null ? null : pushService.getDeviceId();
    }
}
