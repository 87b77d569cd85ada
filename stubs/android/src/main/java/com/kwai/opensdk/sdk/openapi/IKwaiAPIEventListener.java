/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here):
 * the listener that receives each request's response.
 */
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
