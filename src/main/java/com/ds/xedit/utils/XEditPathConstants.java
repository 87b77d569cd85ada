/*
 * Defines a fixed directory layout under a ds_xedit folder on external storage and hands out those
 * paths, creating each directory on demand. Every getter creates the root and then its own folder
 * before returning the path, so callers can write into the result at once. The constants
 * themselves create nothing.
 */
package com.ds.xedit.utils;

import android.os.Environment;

import java.io.File;

public class XEditPathConstants {

    /**
     * Resolved once, when the class loads. Every other path is this root plus a subfolder, and
     * each ends in a slash so a file name can be appended directly.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ds_xedit/";
    public static final String PROJ_CACHE_DIR = ROOT_DIR + "cache/";
    public static final String PROJ_LOG_DIR = ROOT_DIR + "log/";
    public static final String VIDEO_OUTPUT_DIR = ROOT_DIR + "output/";
    public static final String AUDIO_RECORD_DIR = ROOT_DIR + "audioRecord/";
    public static final String PROJECT_DIR = ROOT_DIR + "project/";
    public static final String PROJECT_LOCAL_XEPROJ_DIR = PROJECT_DIR + "local/";
    public static final String PROJECT_REMOTE_XEPROJ_DIR = PROJECT_DIR + "remote/";
    public static final String SUBTITLE_PIC_DIR = ROOT_DIR + "subtitle/";
    /**
     * Two levels deep; mkdirs in checkAndmkDir also creates the intermediate autosave folder.
     */
    public static final String PROJ_AUTOSAVE_LOCAL_DIR = ROOT_DIR + "autosave/local/";
    public static final String PROJ_AUTOSAVE_REMOTE_DIR = ROOT_DIR + "autosave/remote/";
    public static final String SOUND_EFFECT_DIR = ROOT_DIR + "sound_effect/";

    public static String getProjCacheDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJ_CACHE_DIR);
        return PROJ_CACHE_DIR;
    }

    public static String getProjLogDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJ_LOG_DIR);
        return PROJ_LOG_DIR;
    }

    public static String getVideoOutputDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(VIDEO_OUTPUT_DIR);
        return VIDEO_OUTPUT_DIR;
    }

    /**
     * Creates the directory and any missing parents, and leaves an existing directory untouched.
     * The mkdirs result is ignored, so a getter still returns its path if creation fails.
     */
    private static void checkAndmkDir(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists())
            file.mkdirs();
    }

    public static String getAudioRecordDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(AUDIO_RECORD_DIR);
        return AUDIO_RECORD_DIR;
    }

    public static String getProjectDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJECT_DIR);
        return PROJECT_DIR;
    }

    /**
     * Creates three levels in order: the root, project, then project/local/.
     * getRemoteProjectXeprojDir follows the same chain for project/remote/.
     */
    public static String getLocalProjectXeprojDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJECT_DIR);
        checkAndmkDir(PROJECT_LOCAL_XEPROJ_DIR);
        return PROJECT_LOCAL_XEPROJ_DIR;
    }

    public static String getRemoteProjectXeprojDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJECT_DIR);
        checkAndmkDir(PROJECT_REMOTE_XEPROJ_DIR);
        return PROJECT_REMOTE_XEPROJ_DIR;
    }

    public static String getSubtitleDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(SUBTITLE_PIC_DIR);
        return SUBTITLE_PIC_DIR;
    }

    public static String getProjAutosaveLocalDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJ_AUTOSAVE_LOCAL_DIR);
        return PROJ_AUTOSAVE_LOCAL_DIR;
    }

    public static String getProjAutosaveRemoteDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(PROJ_AUTOSAVE_REMOTE_DIR);
        return PROJ_AUTOSAVE_REMOTE_DIR;
    }

    public static String getSoundEffectDir() {
        checkAndmkDir(ROOT_DIR);
        checkAndmkDir(SOUND_EFFECT_DIR);
        return SOUND_EFFECT_DIR;
    }


}
