/*
 * Holds path constants for three cache directories (suffixes 1, 2 and 3) and the external storage
 * root with a trailing slash, which is read once when the class loads.
 */
package com.ds.material.download.cache;

import android.os.Environment;

public class EasyCacheDir
{

    /**
     * 短期缓存路径
     */
    public static final String CACHE_SHORT_DIR = "/cache/http.cache.1";
    /**
     * 中期缓存路径
     */
    public static final String CACHE_MID_DIR = "/cache/http.cache.2";
    /**
     * 长期缓存路径
     */
    public static final String CACHE_LONG_DIR = "/cache/http.cache.3";
    /**
     * sd卡路径
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/";

}
