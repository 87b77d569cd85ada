/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the microphone side of a screen push, which would record, filter and AAC-encode the
 * sound into FLV audio tags for the collector. The stand-in opens no microphone and produces no
 * tags: prepare succeeds, start and stop switch it on and off, and it keeps the filter it is given.
 */
package me.lake.librestreaming.client;

import me.lake.librestreaming.filter.softaudiofilter.BaseSoftAudioFilter;
import me.lake.librestreaming.model.RESCoreParameters;
import me.lake.librestreaming.rtmp.RESFlvDataCollecter;

public class RESAudioClient {

    private final RESCoreParameters parameters;
    private BaseSoftAudioFilter softAudioFilter;
    private RESFlvDataCollecter collecter;
    private boolean running;

    public RESAudioClient(RESCoreParameters parameters) {
        this.parameters = parameters;
    }

    public boolean prepare() {
        return parameters != null;
    }

    public boolean start(RESFlvDataCollecter collecter) {
        this.collecter = collecter;
        running = true;
        return true;
    }

    public boolean stop() {
        running = false;
        collecter = null;
        return true;
    }

    public void setSoftAudioFilter(BaseSoftAudioFilter filter) {
        this.softAudioFilter = filter;
    }
}
