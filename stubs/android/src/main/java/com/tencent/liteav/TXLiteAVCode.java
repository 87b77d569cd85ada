/*
 * Stand-in for the Tencent TRTC / LiteAV SDK (a real-time audio and video service that is not
 * rebuilt here; the SDK served on Maven Central has another API and native code): error codes.
 */
package com.tencent.liteav;

public class TXLiteAVCode {
    public static final int ERR_ROOM_ENTER_FAIL = -3301;
}
