/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the screen side of a screen push, which would draw the MediaProjection's screen into
 * an H.264 encoder and hand the frames to the collector as FLV video tags. The stand-in captures
 * and encodes nothing: start and quit switch it on and off, getStatus tells whether it runs.
 */
package me.lake.librestreaming.screenrecorder;

import android.media.projection.MediaProjection;

import me.lake.librestreaming.rtmp.RESFlvDataCollecter;

public class ScreenRecorder {

    private final RESFlvDataCollecter collecter;
    private final int width;
    private final int height;
    private final int bitrate;
    private final int frameRate;
    private final int dpi;
    private final MediaProjection mediaProjection;
    private volatile boolean running;

    public ScreenRecorder(RESFlvDataCollecter collecter, int width, int height, int bitrate, int frameRate,
                          int dpi, MediaProjection mediaProjection) {
        this.collecter = collecter;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.dpi = dpi;
        this.mediaProjection = mediaProjection;
    }

    public void start() {
        running = true;
    }

    public void quit() {
        running = false;
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
    }

    public boolean getStatus() {
        return running;
    }
}
