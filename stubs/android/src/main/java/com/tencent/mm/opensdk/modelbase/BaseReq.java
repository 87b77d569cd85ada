/*
 * Stand-in for the WeChat open SDK (WeChat is a service and an app that are not present here): a
 * request to WeChat; transaction is the caller's id of the request.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
