/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here): a
 * response; errorCode 0 means success, errorMsg tells why not.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;

    public BaseResp(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
