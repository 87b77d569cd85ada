/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here): a
 * request: session, transaction name and the Kwai apps it may go to.
 */
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray;

    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }
}
