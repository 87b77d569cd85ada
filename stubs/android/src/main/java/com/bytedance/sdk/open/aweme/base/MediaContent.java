/*
 * Stand-in for the Douyin (ByteDance) open SDK (a share service and app that are not rebuilt
 * here): the media content of a share request.
 */
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public MediaObject mMediaObject;
}
