/*
 * The app's caches: the internal cache directory and, when present, the external one.
 */
package com.ds.core.utils;

import android.content.Context;

import java.io.File;

public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = FileSizeUtil.getSize(context.getCacheDir());
        size += FileSizeUtil.getSize(context.getExternalCacheDir());
        return FileSizeUtil.FormetFileSize(size);
    }

    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    /**
     * Empties the directory but keeps it.
     */
    private static void clearDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                EasyFileUtils.delete(child.getAbsolutePath());
            }
        }
    }
}
