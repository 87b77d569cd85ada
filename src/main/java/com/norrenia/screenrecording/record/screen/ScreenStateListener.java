/*
 * Told how a screen recording goes: recording, paused, stopped (with the saved file's path) or
 * failed (with a message).
 */
package com.norrenia.screenrecording.record.screen;

import org.jetbrains.annotations.Nullable;

public interface ScreenStateListener {
    void recording();

    void pause();

    void stop(@Nullable String path);

    void error(@Nullable String msg);
}
