/*
 * Stand-in for the WeChat open SDK (WeChat is a service and an app that are not present here): the
 * handle to the WeChat app. The stand-in's handle (WXAPIFactory) always answers that WeChat is
 * not installed and sends nothing.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
