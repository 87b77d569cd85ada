/*
 * Helpers of the screen recording pages: dp to pixels, whether a network is connected, a number of
 * seconds as hours and minutes, and the free space of a storage path (bytes, and gigabytes as
 * text).
 */
package com.norrenia.screenrecording.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean checkNetIsVer(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * For example 3725 seconds gives "1小时2分钟".
     */
    public static String formatSecondTime(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * Free bytes of the storage the path is on; 0 when the path cannot be read.
     */
    public static long getAvailableSize(Context context, File path) {
        try {
            StatFs statFs = new StatFs(path.getPath());
            return statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Free space of the storage the path is on in gigabytes with two decimals, e.g. "12.34".
     */
    public static String getMemoryInfo(Context context, File path) {
        return String.format(Locale.US, "%.2f", getAvailableSize(context, path) / (1024.0 * 1024 * 1024));
    }
}
