/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here):
 * the API. The Kuaishou app is never installed here, so sendReq launches nothing and answers every
 * listener at once with a failure saying so.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    public static final int ERR_APP_NOT_INSTALLED = -1;

    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private OpenSdkConfig config;

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        BaseResp resp = new BaseResp(ERR_APP_NOT_INSTALLED, "未安装快手客户端");
        for (IKwaiAPIEventListener listener : new ArrayList<>(listeners)) {
            listener.onRespResult(resp);
        }
        return false;
    }
}
