/*
 * Stand-in for the Tencent TRTC / LiteAV SDK (a real-time audio and video service that is not
 * rebuilt here; the SDK served on Maven Central has another API and native code): the device
 * manager. No camera is opened, so switching only keeps which camera was chosen.
 */
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
