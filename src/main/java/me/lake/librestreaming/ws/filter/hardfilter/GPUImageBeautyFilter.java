/*
 * Part of the librestreaming wrapper (me.lake.librestreaming.ws) that the project carries: the
 * beauty filter of the camera push, with a brightening (whitening) level and a smoothing level,
 * each 0 to 1. A stand-in like the rest of the RTMP engine (stubs/android me.lake.librestreaming):
 * it keeps the levels and draws nothing.
 */
package me.lake.librestreaming.ws.filter.hardfilter;

public class GPUImageBeautyFilter {

    private float brightLevel;
    private float beautyLevel;

    public void setBrightLevel(float brightLevel) {
        this.brightLevel = brightLevel;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }
}
