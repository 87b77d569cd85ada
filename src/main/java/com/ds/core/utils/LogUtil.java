/*
 * Static logging entry points for core. They go through com.ds.http.utils.LogUtil's shared
 * instance, which holds the debug switch and the optional log file.
 */
package com.ds.core.utils;

public class LogUtil {

    public static void d(String tag, String message) {
        com.ds.http.utils.LogUtil.getInstance().d(tag, message);
    }

    public static void e(String tag, String message) {
        com.ds.http.utils.LogUtil.getInstance().e(tag, message);
    }
}
