/*
 * Gives BaseEncoder an audio MediaFormat built from the same AudioEncodeConfig that supplies the
 * codec name, so the name and the format come from one source.
 */
package com.norrenia.screenrecording.record.encoder;

import android.media.MediaFormat;

import com.norrenia.screenrecording.record.config.AudioEncodeConfig;

public class AudioEncoder extends BaseEncoder {

    private final AudioEncodeConfig mConfig;

    public AudioEncoder(AudioEncodeConfig config) {
        super(config.codecName);
        mConfig = config;
    }

    @Override
    protected MediaFormat createMediaFormat() {
        return mConfig.toFormat();
    }
}
