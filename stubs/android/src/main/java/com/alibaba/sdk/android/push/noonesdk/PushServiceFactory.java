/*
 * Stand-in for the Aliyun mobile push SDK (a cloud service that is not rebuilt here): the entry
 * point. init keeps the context; getCloudPushService gives the one CloudPushService stand-in.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static Context appContext;
    private static CloudPushService service;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            if (appContext == null) throw new IllegalStateException("PushServiceFactory.init not called");
            service = new CloudPushService(appContext);
        }
        return service;
    }
}
