/*
 * Stand-in for the Douyin (ByteDance) open SDK (a share service and app that are not rebuilt
 * here): a request.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
