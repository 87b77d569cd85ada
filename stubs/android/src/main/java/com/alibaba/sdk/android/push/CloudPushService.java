/*
 * Stand-in for the Aliyun mobile push SDK (a cloud service that is not rebuilt here): the push
 * channel. register contacts no server; it answers the callback with success on the main thread,
 * and getDeviceId gives this install's device id (a random id made once and kept in preferences).
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "stub_cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private Context context;
    private String deviceId;

    public CloudPushService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void register(Context context, final CommonCallback callback) {
        getDeviceId();
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess("success");
            }
        });
    }

    public synchronized String getDeviceId() {
        if (deviceId == null) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            deviceId = sp.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
        }
        return deviceId;
    }
}
