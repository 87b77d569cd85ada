/*
 * Records what a VirtualDisplay shows into an MP4 file: the display draws into the H.264
 * encoder's input Surface, the microphone (when an audio config is given) is read with AudioRecord
 * into the AAC encoder, and both outputs are written by a MediaMuxer. While the microphone is
 * switched off (setmMicroOn) silence is encoded, so the audio track keeps its timing. All work runs
 * on one worker thread; start begins it, quit ends it and finishes the file. The callback is told
 * of the start, of each written video frame's time and of the stop (with the error, if any).
 */
package com.norrenia.screenrecording.record.screen;

import android.hardware.display.VirtualDisplay;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;

import com.norrenia.screenrecording.record.config.AudioEncodeConfig;
import com.norrenia.screenrecording.record.config.VideoEncodeConfig;
import com.norrenia.screenrecording.record.encoder.AudioEncoder;
import com.norrenia.screenrecording.record.encoder.BaseEncoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance records once: start throws on a second call, and the worker sets mVideoEnded, the
 * track indexes and mMuxerStarted but never resets them.
 */
public class ScreenRecorder {

    private static final String TAG = "ScreenRecorder";
    /**
     * Each dequeue of an input or output buffer waits at most 10 ms, so one loop turn blocks for
     * at most a few such waits and quit is seen soon after it is set.
     */
    private static final long TIMEOUT_US = 10_000;
    /**
     * How long after signalling end of stream the loop keeps draining before it gives up and
     * finishes the file.
     */
    private static final long END_WAIT_MS = 2_000;

    public interface Callback {
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }

    private final VideoEncodeConfig mVideoConfig;
    private final AudioEncodeConfig mAudioConfig;
    private final VirtualDisplay mVirtualDisplay;
    private final String mDstPath;

    private Callback mCallback;
    /**
     * The setter replaces the whole object rather than setting its value, so the caller can keep
     * the AtomicBoolean it passed and flip it; volatile lets the worker see the new object.
     */
    private volatile AtomicBoolean mMicroOn = new AtomicBoolean(true);
    private final AtomicBoolean mQuit = new AtomicBoolean(false);
    private Thread mWorker;

    private VideoEncoder mVideoEncoder;
    private AudioEncoder mAudioEncoder;
    private AudioRecord mAudioRecord;
    private MediaMuxer mMuxer;
    /**
     * Both stay -1 until the matching encoder reports its output format; -1 makes writeSample skip
     * the sample and keeps the muxer from starting.
     */
    private int mVideoTrack = -1;
    private int mAudioTrack = -1;
    private boolean mMuxerStarted;
    private boolean mVideoEnded;
    private boolean mAudioEnded;
    /**
     * Count of PCM frames fed so far; audioPtsUs turns it into the next timestamp, so audio time
     * comes from the samples rather than the clock.
     */
    private long mAudioStartNs;
    private long mAudioFrames;

    public ScreenRecorder(VideoEncodeConfig video, AudioEncodeConfig audio, VirtualDisplay display, String dstPath) {
        this.mVideoConfig = video;
        this.mAudioConfig = audio;
        this.mVirtualDisplay = display;
        this.mDstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Switches the microphone on or off, also while recording.
     */
    public void setmMicroOn(AtomicBoolean microOn) {
        this.mMicroOn = microOn;
    }

    public void start() {
        if (mWorker != null) {
            throw new IllegalStateException("already started");
        }
        mWorker = new Thread(this::record, "ScreenRecorder");
        mWorker.start();
    }

    /**
     * Asks the worker to finish the file; it returns at once.
     */
    public void quit() {
        mQuit.set(true);
    }

    /**
     * Runs on the worker thread. Errors from prepare, from onStart or from the loop are caught,
     * release always runs, and onStop is called after everything is freed, so the callback sees a
     * finished file.
     */
    private void record() {
        Throwable error = null;
        try {
            prepare();
            if (mCallback != null) {
                mCallback.onStart();
            }
            // Zero means end of stream has not been signalled yet; afterwards it holds the time it
            // was signalled.
            long endSignalledAt = 0;
            // The loop ends only once the video encoder, and the audio encoder when there is one,
            // has handed back a buffer flagged end of stream.
            while (!(mVideoEnded && (mAudioEncoder == null || mAudioEnded))) {
                if (mQuit.get() && endSignalledAt == 0) {
                    signalEnd();
                    endSignalledAt = System.currentTimeMillis();
                } else if (endSignalledAt != 0 && System.currentTimeMillis() - endSignalledAt > END_WAIT_MS) {
                    // The encoders did not hand back their end of stream in time: the file is
                    // finished with what was written.
                    break;
                }
                // Video is drained before audio is fed, so each turn moves both streams forward by
                // at most one buffer each.
                drainVideo();
                if (mAudioEncoder != null) {
                    feedAudio();
                    drainAudio();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "recording failed", e);
            error = e;
        } finally {
            error = release(error);
        }
        if (mCallback != null) {
            mCallback.onStop(error);
        }
    }

    /**
     * If any step throws, the fields already set are freed by release in record. The muxer is
     * created last, so an encoder failure leaves no empty file behind.
     */
    private void prepare() throws IOException {
        mVideoEncoder = new VideoEncoder(mVideoConfig);
        mVideoEncoder.prepare();
        if (mVirtualDisplay != null) {
            mVirtualDisplay.setSurface(mVideoEncoder.surface);
        }
        if (mAudioConfig != null) {
            // Any channel count other than 2 records mono.
            int channelMask = mAudioConfig.channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
            int minSize = AudioRecord.getMinBufferSize(mAudioConfig.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
            // The buffer is twice the larger of the platform minimum and 2048 bytes, for example
            // 6000 bytes for a minimum of 3000, which leaves room between reads.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mAudioConfig.sampleRate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 2048) * 2);
            mAudioEncoder = new AudioEncoder(mAudioConfig);
            mAudioEncoder.prepare();
            mAudioRecord.startRecording();
            mAudioStartNs = System.nanoTime();
        }
        mMuxer = new MediaMuxer(mDstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /**
     * If no audio input buffer frees up within the timeout, no end of stream is queued for audio,
     * and the END_WAIT_MS limit in record then ends the loop.
     */
    private void signalEnd() {
        mVideoEncoder.getEncoder().signalEndOfInputStream();
        if (mAudioEncoder != null) {
            MediaCodec codec = mAudioEncoder.getEncoder();
            int index = codec.dequeueInputBuffer(TIMEOUT_US);
            if (index >= 0) {
                codec.queueInputBuffer(index, 0, 0, audioPtsUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
        }
    }

    private long audioPtsUs() {
        // For example, 44100 frames at 44100 Hz give 1,000,000 µs. The multiplication comes first
        // so short counts are not truncated to zero.
        return mAudioFrames * 1_000_000L / mAudioConfig.sampleRate;
    }

    private void feedAudio() {
        if (mAudioEnded || mQuit.get()) {
            // After quit the end of stream has been queued; nothing more goes in.
            return;
        }
        MediaCodec codec = mAudioEncoder.getEncoder();
        int index = codec.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return;
        }
        ByteBuffer buffer = codec.getInputBuffer(index);
        buffer.clear();
        // The read is capped at 2048 bytes per channel, so at most 1024 stereo frames go into each
        // buffer.
        byte[] pcm = new byte[Math.min(buffer.remaining(), 2048 * mAudioConfig.channelCount)];
        int read = mAudioRecord.read(pcm, 0, pcm.length);
        // A negative read is an AudioRecord error code; it is treated as an empty buffer so the
        // codec still gets its input back.
        if (read < 0) {
            read = 0;
        }
        // Muting zeroes only the bytes read; the frame count still advances, so timing does not
        // change.
        if (!mMicroOn.get()) {
            Arrays.fill(pcm, 0, read, (byte) 0);
        }
        buffer.put(pcm, 0, read);
        // The timestamp is taken before the count grows, so it marks the buffer's first frame.
        long pts = audioPtsUs();
        // Frames are bytes divided by 2 bytes per 16-bit sample and by the channel count; for
        // example, 4096 stereo bytes give 1024 frames.
        mAudioFrames += read / (2 * mAudioConfig.channelCount);
        codec.queueInputBuffer(index, 0, read, pts, 0);
    }

    private void drainVideo() {
        if (mVideoTrack >= 0 && !mMuxerStarted) {
            // Keep the first frames in the encoder until the audio track is added.
            return;
        }
        MediaCodec codec = mVideoEncoder.getEncoder();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            // MediaMuxer needs every track added before start, which is why startMuxerIfReady
            // waits for both formats.
            mVideoTrack = mMuxer.addTrack(codec.getOutputFormat());
            startMuxerIfReady();
        } else if (index >= 0) {
            writeSample(codec, index, info, mVideoTrack);
            // writeSample has already set the size of a codec-config buffer to 0, so only real
            // frames reach onRecording.
            if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mCallback != null) {
                mCallback.onRecording(info.presentationTimeUs);
            }
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mVideoEnded = true;
            }
        }
    }

    private void drainAudio() {
        if (mAudioEnded) {
            return;
        }
        MediaCodec codec = mAudioEncoder.getEncoder();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            mAudioTrack = mMuxer.addTrack(codec.getOutputFormat());
            startMuxerIfReady();
        } else if (index >= 0) {
            writeSample(codec, index, info, mAudioTrack);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mAudioEnded = true;
            }
        }
    }

    private void startMuxerIfReady() {
        // With no audio encoder, the video track alone is enough to start the muxer.
        if (!mMuxerStarted && mVideoTrack >= 0 && (mAudioEncoder == null || mAudioTrack >= 0)) {
            mMuxer.start();
            mMuxerStarted = true;
        }
    }

    /**
     * Samples that come before the muxer has all its tracks are dropped (the encoders send their
     * format first, so these are at most a few).
     */
    private void writeSample(MediaCodec codec, int index, MediaCodec.BufferInfo info, int track) {
        // Codec-config data (the codec's setup headers) is already in the output format given to
        // addTrack, so it is not written as a sample.
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            info.size = 0;
        }
        if (info.size > 0 && mMuxerStarted && track >= 0) {
            ByteBuffer data = codec.getOutputBuffer(index);
            data.position(info.offset);
            data.limit(info.offset + info.size);
            mMuxer.writeSampleData(track, data, info);
        }
        // Every dequeued buffer goes back to the codec, whether or not it was written, or the
        // encoder would run out of output buffers.
        codec.releaseOutputBuffer(index, false);
    }

    /**
     * The surface is detached first, so the display stops drawing before the encoder's surface is
     * released. The returned error is the first one: a muxer stop failure is kept only if nothing
     * failed before.
     */
    private Throwable release(Throwable error) {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.setSurface(null);
        }
        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        if (mVideoEncoder != null) {
            mVideoEncoder.stop();
            mVideoEncoder.release();
        }
        if (mAudioEncoder != null) {
            mAudioEncoder.stop();
            mAudioEncoder.release();
        }
        if (mMuxer != null) {
            try {
                // The muxer is stopped only when it was started.
                if (mMuxerStarted) {
                    mMuxer.stop();
                }
            } catch (IllegalStateException e) {
                if (error == null) {
                    error = e;
                }
            }
            mMuxer.release();
            mMuxer = null;
        }
        return error;
    }

    /**
     * The H.264 encoder; the VirtualDisplay draws into its input Surface.
     */
    private static class VideoEncoder extends BaseEncoder {
        private final VideoEncodeConfig config;
        Surface surface;

        VideoEncoder(VideoEncodeConfig config) {
            super(config.codecName);
            this.config = config;
        }

        @Override
        protected MediaFormat createMediaFormat() {
            return config.toFormat();
        }

        @Override
        protected void onEncoderConfigured(MediaCodec encoder) {
            // The input surface has to be created after configure and before start, which is the
            // window this hook gives.
            surface = encoder.createInputSurface();
        }

        @Override
        public void release() {
            // The surface is released before the codec it came from.
            if (surface != null) {
                surface.release();
                surface = null;
            }
            super.release();
        }
    }
}
