/*
 * Streams an OkHttp response body into a file, creates the target directory when it is absent, and
 * reports progress to an optional listener after every chunk written. The body and both streams
 * are closed on every path. Close failures are swallowed, so they never replace the returned file
 * or the original exception.
 */
package com.ds.http.download;

import android.content.Context;

import com.ds.http.RxHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadManager {

    /**
     * 将响应体写入文件
     *
     * @param responseBody 响应体
     * @param destFileName 文件名
     * @param destFileDir  文件保存的路径，为null时使用应用的外部存储目录
     * @param listener     下载进度回调，可为null
     * @return 保存的文件
     */

    public File saveFile(ResponseBody responseBody, String destFileName,
                         String destFileDir, ProgressListener listener) throws IOException {

        Context context = RxHttpUtils.getContext();
        // The default directory is built before the null check, so RxHttpUtils must already hold a
        // context even when destFileDir is supplied.
        String dir = context.getExternalFilesDir(null) + File.separator;

        InputStream is = null;
        long total = responseBody.contentLength();
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            long sum = 0;
            is = responseBody.byteStream();
            dir = destFileDir != null ? destFileDir : dir;
            File dirFile = new File(dir);
            //如果目录不存在，创建这个目录
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                final long finalSum = sum;
                if (listener != null) {
                    // This is the percent of contentLength written so far, truncated: 1024 of 4096
                    // bytes gives 25, or 0 when the length is unknown. The finished flag is true only
                    // once sum equals total, or in the final callback after the loop for an unknown length.
                    int progress = total > 0 ? (int) ((float) finalSum * 1.0f / total * 100) : 0;
                    //下载中
                    listener.onResponseProgress(finalSum, total, progress, finalSum == total, file.getAbsolutePath());
                }

            }
            fos.flush();
            if (listener != null && total < 0) {
                listener.onResponseProgress(sum, sum, 100, true, file.getAbsolutePath());
            }
            return file;
        } finally {
            try {
                responseBody.close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }
}
