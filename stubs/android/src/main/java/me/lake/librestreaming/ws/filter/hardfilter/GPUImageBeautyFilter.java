/*
 * Stand-in for librestreaming's wrapper (me.lake.librestreaming.ws): the beauty filter of the
 * camera push, with a brightening (whitening) level and a smoothing level, each 0 to 1. The
 * stand-in keeps the levels and draws nothing.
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
