/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the library's log.
 */
package me.lake.librestreaming.tools;

import android.util.Log;

public class LogTools {
    private static final String TAG = "RESLog";

    public static void d(String content) {
        Log.d(TAG, content);
    }
}
