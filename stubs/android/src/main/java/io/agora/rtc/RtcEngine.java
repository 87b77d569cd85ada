/*
 * Stand-in for the Agora RTC SDK 3.x (a voice/video call service that is not rebuilt here): the
 * engine. It reaches no server and plays or records nothing; the mute, speaker and mixing calls
 * are accepted and answer 0 (done).
 */
package io.agora.rtc;

public class RtcEngine {
    public static synchronized void destroy() {
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        return 0;
    }

    public int stopAudioMixing() {
        return 0;
    }
}
