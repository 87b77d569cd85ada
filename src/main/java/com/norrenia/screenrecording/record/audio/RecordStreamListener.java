/*
 * Receives recorded bytes as an array together with begin and end positions.
 */
package com.norrenia.screenrecording.record.audio;

public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
