/*
 * Small text helpers of the material screens: times formatted with a pattern, the current time as
 * the download list stores it, null-safe text, and opening a downloaded file with the app the
 * system chooses. Times may be second or millisecond stamps: as in the project's DateUtil, a stamp
 * with fewer than 12 digits counts as seconds (the material service sends seconds, local records
 * keep milliseconds).
 */
package com.ds.material.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MaterialUtil {

    /**
     * Formats a time stamp, e.g. ("yyyy-MM-dd HH:mm", 1600000000) in UTC+8 gives
     * "2020-09-13 20:26", and so does 1600000000000.
     */
    public static String getTimeString(String format, long time) {
        if (String.valueOf(time).length() < 12) {
            time = time * 1000;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Formats a date-time stamp as getTimeString does.
     */
    public static String getDataString(String format, long time) {
        return getTimeString(format, time);
    }

    /**
     * Formats a time stamp, or gives "" when there is none (0), for steps that have not started
     * or finished yet.
     */
    public static String getTimeFormatText(String format, long time) {
        if (time <= 0) {
            return "";
        }
        return getTimeString(format, time);
    }

    /**
     * The text, or "" for null.
     */
    public static String getStringNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss", the form the download list stores and sorts by
     * (EasyDaoManager.dateToStamp).
     */
    public static String getNewData() {
        return getTimeString("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    /**
     * Opens the file at path with an app that views its type; nothing happens when the file is
     * missing or no app takes it.
     */
    public static void openBrowser(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
