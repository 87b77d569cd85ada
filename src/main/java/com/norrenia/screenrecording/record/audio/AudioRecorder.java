/*
 * Records the microphone as raw 16-bit mono PCM at 44.1 kHz into a file: createDefaultAudio sets
 * up the AudioRecord and the output path, startRecord reads on a worker thread, writes the bytes
 * to the file and hands each chunk to the listener (if any), stopRecord ends it and releases the
 * microphone. One shared instance.
 */
package com.norrenia.screenrecording.record.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {

    private static final String TAG = "AudioRecorder";
    /**
     * At 44100 samples per second, mono, 16-bit, the raw PCM file grows by 88200 bytes per second.
     */
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static volatile AudioRecorder instance;

    private AudioRecord audioRecord;
    private int bufferSize;
    private String filePath;
    /**
     * volatile because the worker thread polls it while stopRecord clears it from the caller's
     * thread.
     */
    private volatile boolean recording;
    private Thread worker;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public void createDefaultAudio(String path) {
        // Uses at least 2048 bytes. getMinBufferSize returns a negative error code for unsupported
        // settings, and max also replaces that with 2048.
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        filePath = path;
    }

    public void startRecord(final RecordStreamListener listener) {
        // Without createDefaultAudio, or after stopRecord has released the recorder, audioRecord
        // is null and nothing starts. A second call while recording is ignored.
        if (audioRecord == null || recording) {
            Log.e(TAG, "startRecord: not created or already recording");
            return;
        }
        recording = true;
        audioRecord.startRecording();
        final AudioRecord record = audioRecord;
        worker = new Thread(() -> {
            byte[] data = new byte[bufferSize];
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                while (recording) {
                    int read = audioRecord.read(data, 0, data.length);
                    // read returns a negative code on failure; such results and empty reads are
                    // skipped, and the loop reads again.
                    if (read > 0) {
                        out.write(data, 0, read);
                        if (listener != null) {
                            // The listener gets the shared buffer, valid from offset 0 for read
                            // bytes and overwritten by the next read, so it must copy what it
                            // keeps.
                            listener.recordOfByte(data, 0, read);
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "writing " + filePath, e);
                // A write failure ends the loop and lets a later startRecord pass its check.
                // try-with-resources has already closed the file.
                recording = false;
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
            }
        }, "AudioRecorder");
        worker.start();
    }

    public void stopRecord() {
        recording = false;
        if (worker != null) {
            try {
                // Waits at most one second for the loop to see the cleared flag and close the file
                // before the recorder is stopped.
                worker.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        // After release, createDefaultAudio must run again before the next startRecord.
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
