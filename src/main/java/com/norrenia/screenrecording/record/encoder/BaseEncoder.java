/*
 * A MediaCodec encoder of the screen recorder: prepare creates the codec by its configured name
 * (or, where the device has no codec of that name, the platform's encoder for the format's MIME
 * type), configures it with the subclass's format, lets the subclass hook in (a video encoder takes
 * its input Surface there) and starts it. The recorder drives input and output through getEncoder.
 */
package com.norrenia.screenrecording.record.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;

public abstract class BaseEncoder implements Encoder {

    private static final String TAG = "BaseEncoder";

    private final String mCodecName;
    private MediaCodec mEncoder;
    private Callback mCallback;

    public BaseEncoder(String codecName) {
        this.mCodecName = codecName;
    }

    protected abstract MediaFormat createMediaFormat();

    /**
     * Called after configure and before start.
     */
    protected void onEncoderConfigured(MediaCodec encoder) {
    }

    @Override
    public void prepare() throws IOException {
        if (mEncoder != null) {
            throw new IllegalStateException("prepared!");
        }
        MediaFormat format = createMediaFormat();
        MediaCodec encoder;
        try {
            encoder = MediaCodec.createByCodecName(mCodecName);
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "no encoder named " + mCodecName + ", taking the one for " + format.getString(MediaFormat.KEY_MIME));
            encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        }
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            onEncoderConfigured(encoder);
            encoder.start();
        } catch (RuntimeException e) {
            encoder.release();
            throw e;
        }
        mEncoder = encoder;
    }

    public MediaCodec getEncoder() {
        if (mEncoder == null) {
            throw new IllegalStateException("not prepared");
        }
        return mEncoder;
    }

    @Override
    public void stop() {
        if (mEncoder != null) {
            try {
                mEncoder.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop", e);
            }
        }
    }

    @Override
    public void release() {
        if (mEncoder != null) {
            mEncoder.release();
            mEncoder = null;
        }
    }

    @Override
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    protected void notifyError(Exception e) {
        if (mCallback != null) {
            mCallback.onError(this, e);
        }
    }
}
