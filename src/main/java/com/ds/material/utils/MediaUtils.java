/*
 * Loads a video source on a background thread into one shared MediaMetadataRetriever, records its
 * duration, and then serves single frames from it. setSource starts a LoadVideoImageTask, which
 * replaces the retriever and fills fileLength. The listener hears the outcome on the main thread.
 * decodeFrame and getFileLength give useful results only after it reports true. One instance is
 * shared through getInstance, so a later setSource replaces the source for every caller.
 */
package com.ds.material.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

public class MediaUtils {

    private static MediaUtils sMediaUtils;
    private MediaMetadataRetriever retriever;
    /**
     * Duration string from the duration metadata key, or null until a load succeeds.
     */
    private String fileLength;

    private MediaUtils() {

    }

    public interface OnLoadVideoImageListener {
        public void onLoadImage(Boolean isShow);
    }

    public static MediaUtils getInstance() {
        if (sMediaUtils == null) {
            sMediaUtils = new MediaUtils();
        }
        return sMediaUtils;
    }

    /**
     * Takes a time in milliseconds and scales it by 1000 into the microseconds that getFrameAtTime
     * expects, so 2500 asks for the frame at 2.5 s. OPTION_CLOSEST picks the nearest frame rather
     * than the nearest sync frame. Returns null before any source has loaded or when no frame is
     * found.
     */
    public Bitmap decodeFrame(long timeUs) {
        if (retriever == null) {
            return null;
        }
        Bitmap bitmap = null;
        Log.d("TAG", "decodeFrame: 11" + System.currentTimeMillis());
        bitmap = retriever.getFrameAtTime(1000 * timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        Log.d("TAG", "decodeFrame: 11" + System.currentTimeMillis());
        if (bitmap != null) {
            return bitmap;
        }

        return null;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void mmRelease() {
        try {
            retriever.release();
        } catch (java.io.IOException e) {
            // release() declares IOException from API 29 on

        }
    }

    public void setSource(String path, OnLoadVideoImageListener onLoadImage) {
        LoadVideoImageTask loadVideoImageTask = new LoadVideoImageTask(onLoadImage);
        loadVideoImageTask.execute(path);
    }

    /**
     * 异步加载视频缩略图
     *
     */
    public class LoadVideoImageTask extends AsyncTask<String, Integer, Boolean> {

        private OnLoadVideoImageListener onLoadImage;

        public LoadVideoImageTask(OnLoadVideoImageListener onLoadImage) {
            this.onLoadImage = onLoadImage;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                if (retriever != null) {
                    mmRelease();
                }
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(strings[0], new HashMap());
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                fileLength = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (onLoadImage != null)
                onLoadImage.onLoadImage(result);
        }
    }
}
