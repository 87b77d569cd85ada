/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): receives the FLV tags the encoders produce; type is the FLV tag type.
 */
package me.lake.librestreaming.rtmp;

public interface RESFlvDataCollecter {
    void collect(RESFlvData flvData, int type);
}
