/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the audio settings the microphone client works with (44.1 kHz, mono, 32 kbit/s AAC by
 * default).
 */
package me.lake.librestreaming.model;

public class RESCoreParameters {
    public int audioRecoderSampleRate = 44100;
    public int audioRecoderChannelCount = 1;
    public int mediacodecAACBitRate = 32 * 1024;
}
