/*
 * Stand-in for the Agora RTC SDK 3.x (a voice/video call service that is not rebuilt here): the
 * engine's callbacks, each doing nothing unless overridden. The stand-in engine calls them on the
 * thread that called it.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onConnectionLost() {
    }
}
