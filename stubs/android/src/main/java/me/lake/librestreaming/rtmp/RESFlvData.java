/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): one FLV tag (audio or video) ready to be sent.
 */
package me.lake.librestreaming.rtmp;

public class RESFlvData {
    public static final int FLV_RTMP_PACKET_TYPE_VIDEO = 9;
    public static final int FLV_RTMP_PACKET_TYPE_AUDIO = 8;

    public int dts;
    public byte[] byteBuffer;
    public int size;
    public int flvTagType;
}
