/*
 * Stand-in for the Aliyun mobile push SDK (a cloud service that is not rebuilt here): the
 * registration callback. CloudPushService.register answers it with success.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
