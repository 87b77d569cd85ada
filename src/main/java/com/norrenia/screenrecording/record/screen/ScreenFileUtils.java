/*
 * Where screen recordings are saved: getVIDEO_URL is the folder (Movies/ScreenRecorder on the
 * shared storage). One shared INSTANCE.
 */
package com.norrenia.screenrecording.record.screen;

import android.os.Environment;

import java.io.File;

public final class ScreenFileUtils {

    public static final ScreenFileUtils INSTANCE = new ScreenFileUtils();

    private ScreenFileUtils() {
    }

    public String getVIDEO_URL() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "ScreenRecorder").getAbsolutePath();
    }
}
