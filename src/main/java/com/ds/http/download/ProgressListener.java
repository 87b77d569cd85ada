/*
 * Told after each chunk DownloadManager writes: bytes so far, total length, whole percent, whether
 * the file is complete, and the file's path.
 */
package com.ds.http.download;

public interface ProgressListener {
    void onResponseProgress(long bytesRead, long contentLength, int percent, boolean done, String path);
}
