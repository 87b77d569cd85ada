/*
 * Stand-in for the Agora RTC SDK 3.x (a voice/video call service that is not rebuilt here):
 * constants. The audio route values only need to differ from the callers' "unknown" (-1).
 */
package io.agora.rtc;

public class Constants {
    public static final int AUDIO_ROUTE_EARPIECE = 1;
    public static final int AUDIO_ROUTE_SPEAKERPHONE = 3;
}
