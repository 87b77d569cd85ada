/*
 * Stand-in for the Douyin (ByteDance) open SDK (a share service and app that are not rebuilt
 * here): the videos of a share request, as paths.
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements MediaObject {
    public ArrayList<String> mVideoPaths;
}
