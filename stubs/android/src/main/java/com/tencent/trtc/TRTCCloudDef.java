/*
 * Stand-in for the Tencent TRTC / LiteAV SDK (a real-time audio and video service that is not
 * rebuilt here; the SDK served on Maven Central has another API and native code): constants and
 * parameter holders. The quality levels are those the callers treat as such (0 unknown, 1-3
 * acceptable, 4-6 bad); the other values only need to differ.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static final int TRTC_VIDEO_RENDER_MODE_FIT = 1;

    public static final int TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = 0;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    public static final int TRTC_VIDEO_QOS_PREFERENCE_SMOOTH = 1;

    public static final int TRTC_QUALITY_UNKNOWN = 0;
    public static final int TRTC_QUALITY_Bad = 4;
    public static final int TRTC_QUALITY_Vbad = 5;
    public static final int TRTC_QUALITY_Down = 6;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String strRoomId;
        public String userSig;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }

    public static class TRTCNetworkQosParam {
        public int preference;
    }

    public static class TRTCRenderParams {
        public int fillMode;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
