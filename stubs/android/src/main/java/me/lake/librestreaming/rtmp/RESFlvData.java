/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): one FLV tag (audio or video) ready to be sent: its bytes and their count.
 */
package me.lake.librestreaming.rtmp;

public class RESFlvData {
    public byte[] byteBuffer;
    public int size;
}
