/*
 * Stand-in for librestreaming's wrapper (me.lake.librestreaming.ws): the microphone filter that
 * sets the volume of a push, 0 (muted) to 1 (full). The stand-in, which records no sound, keeps
 * the volume.
 */
package me.lake.librestreaming.ws.filter.audiofilter;

import me.lake.librestreaming.filter.softaudiofilter.BaseSoftAudioFilter;

public class SetVolumeAudioFilter extends BaseSoftAudioFilter {

    private float volumeScale = 1.0f;

    public void setVolumeScale(float scale) {
        this.volumeScale = scale;
    }
}
