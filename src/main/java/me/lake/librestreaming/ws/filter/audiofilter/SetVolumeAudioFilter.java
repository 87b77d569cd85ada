/*
 * Part of the librestreaming wrapper (me.lake.librestreaming.ws) that the project carries: the
 * microphone filter that sets the volume of a push, 0 (muted) to 1 (full). A stand-in like the rest
 * of the RTMP engine (stubs/android me.lake.librestreaming), which records no sound: it keeps the
 * volume.
 */
package me.lake.librestreaming.ws.filter.audiofilter;

import me.lake.librestreaming.filter.softaudiofilter.BaseSoftAudioFilter;

public class SetVolumeAudioFilter extends BaseSoftAudioFilter {

    private float volumeScale = 1.0f;

    public void setVolumeScale(float scale) {
        this.volumeScale = scale;
    }
}
