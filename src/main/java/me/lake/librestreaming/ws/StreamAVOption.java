/*
 * Holds camera, preview, encoding and stream settings as mutable public fields; the recording size
 * and the voice flag are static, so all instances share them.
 */
package me.lake.librestreaming.ws;

public class StreamAVOption {
    public int cameraIndex = 1;

    /**
     * 录制视频尺寸
     */
    public static int recordVideoWidth = 544;
    public static int recordVideoHeight = 960;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public int videoWidth = 1280;
    public int videoHeight = 720;
    public int videoBitrate = 4096000;
    public int videoFramerate = 30;
    public int videoGOP = 2;
    public String streamUrl = "";
    public static boolean needVoice = true;
}
