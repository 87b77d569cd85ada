/*
 * File sizes as text: bytes become B, KB, MB or GB with two decimals, e.g. 1536 -> "1.50KB".
 */
package com.ds.core.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Size of a file, or of everything under a directory, as text; a missing path gives "0B".
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        return FormetFileSize(filePath == null ? 0 : getSize(new File(filePath)));
    }

    static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
