/*
 * Where the material screens put editing projects for the video editor: downloaded .xeproj files
 * of remote projects and the editor's autosaves of them. The same directories as the editor's
 * own XEditPathConstants, so both sides find the same files. Each getter creates its directory.
 */
package com.ds.material.utils;

import android.os.Environment;

import java.io.File;

public class EditConstants {
    private static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ds_xedit/";
    private static final String PROJECT_REMOTE_XEPROJ_DIR = ROOT_DIR + "project/remote/";
    private static final String PROJ_AUTOSAVE_REMOTE_DIR = ROOT_DIR + "autosave/remote/";

    public static String getRemoteProjectXeprojDir() {
        checkAndmkDir(PROJECT_REMOTE_XEPROJ_DIR);
        return PROJECT_REMOTE_XEPROJ_DIR;
    }

    public static String getProjAutosaveRemoteDir() {
        checkAndmkDir(PROJ_AUTOSAVE_REMOTE_DIR);
        return PROJ_AUTOSAVE_REMOTE_DIR;
    }

    private static void checkAndmkDir(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
