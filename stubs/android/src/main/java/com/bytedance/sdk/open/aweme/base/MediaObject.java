/*
 * Stand-in for the Douyin (ByteDance) open SDK (a share service and app that are not rebuilt
 * here): the common type of the media a share request carries.
 */
package com.bytedance.sdk.open.aweme.base;

public interface MediaObject {
}
