/*
 * Saves a frame or a marked picture as a JPEG in the app's cache directory and deletes such
 * files again once they are uploaded or dropped.
 */
package com.ds.material.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Writes the bitmap as cache/frame/frame_<time>.jpg and returns its path, or null when the
     * bitmap is null or the file cannot be written.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "frame");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "frame_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes the file at path; a null, empty or missing path is ignored.
     */
    public static void delFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
