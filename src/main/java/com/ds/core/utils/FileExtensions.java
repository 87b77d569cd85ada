/*
 * Tells image and video files apart by the extension of a path or URL (query string ignored,
 * case-insensitive).
 */
package com.ds.core.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileExtensions {
    /**
     * Entries are lower-case and have no dot, to match what extension returns.
     */
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "mov", "avi", "mkv", "flv", "3gp", "wmv", "m4v", "ts", "mpg", "mpeg");

    public static boolean isImageFileType(String url) {
        return IMAGES.contains(extension(url));
    }

    public static boolean isVideoFileType(String url) {
        return VIDEOS.contains(extension(url));
    }

    private static String extension(String url) {
        if (url == null) {
            return "";
        }
        // The query is cut first, so dots inside it are not taken as the extension.
        int q = url.indexOf('?');
        if (q >= 0) {
            url = url.substring(0, q);
        }
        int dot = url.lastIndexOf('.');
        // Null input or a name with no dot gives "", which neither list holds. "x.JPG?s=1" gives
        // "jpg".
        return dot < 0 ? "" : url.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
