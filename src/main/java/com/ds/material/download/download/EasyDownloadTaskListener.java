/*
 * State changes of one EasyDownloadTask, delivered on the main thread: queued, connecting,
 * downloading (each progress step), paused, cancelled, finished, or failed with an error code
 * (EasyDownloadTask.ERROR_*).
 */
package com.ds.material.download.download;

public interface EasyDownloadTaskListener {
    void onQueue(EasyDownloadTask task);

    void onConnecting(EasyDownloadTask task);

    void onDownloading(EasyDownloadTask task);

    void onPause(EasyDownloadTask task);

    void onCancel(EasyDownloadTask task);

    void onFinish(EasyDownloadTask task);

    void onError(EasyDownloadTask task, int errorCode);
}
