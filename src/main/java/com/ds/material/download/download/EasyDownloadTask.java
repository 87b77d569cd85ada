/*
 * One material download of the transfer list. The task works on the row stored in the greenDAO
 * table download_status under its task id (the entity given to the constructor only needs the
 * task id), fetches the file from the server with BigFileDownloadHelper from the byte where the
 * last run stopped (HTTP Range), appends it to <saveDirPath>/<saveSdcardFileName>.<extension of
 * the download URL>, and stores the progress in the row as it goes, so a paused or interrupted
 * download resumes where it was. Status codes kept in the row (the list reads them):
 * 0 new, 1 queued, 2 connecting, 3 downloading, 4 paused, 5 cancelled, 6 failed, 8 failed
 * (file not writable), 9 finished. The listener hears each change on the main thread.
 */
package com.ds.material.download.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.ds.core.basedb.EasyTaskEntity;
import com.ds.material.download.EasyDaoManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class EasyDownloadTask implements Runnable {
    private static final String TAG = "EasyDownloadTask";

    public static final int TASK_STATUS_INIT = 0;
    public static final int TASK_STATUS_QUEUE = 1;
    public static final int TASK_STATUS_CONNECTING = 2;
    public static final int TASK_STATUS_DOWNLOADING = 3;
    public static final int TASK_STATUS_PAUSE = 4;
    public static final int TASK_STATUS_CANCEL = 5;
    public static final int TASK_STATUS_REQUEST_ERROR = 6;
    public static final int TASK_STATUS_STORAGE_ERROR = 8;
    public static final int TASK_STATUS_FINISH = 9;

    /** The server answered with an error status or no body. */
    public static final int ERROR_REQUEST = 1;
    /** The connection broke or could not be made. */
    public static final int ERROR_NETWORK = 2;
    /** The file could not be written. */
    public static final int ERROR_STORAGE = 3;

    /** Progress is stored and reported at most this often (milliseconds). */
    private static final long PROGRESS_INTERVAL = 300;

    private final EasyTaskEntity taskEntity;
    private EasyDownloadTaskListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Call<ResponseBody> call;

    public EasyDownloadTask(EasyTaskEntity entity) {
        EasyTaskEntity stored = EasyDaoManager.instance().queryWithId(entity.getTaskId());
        this.taskEntity = stored != null ? stored : entity;
        // A row left queued or running by an earlier process is not running now.
        if (isActive()) {
            taskEntity.setTaskStatus(TASK_STATUS_INIT);
        }
    }

    public EasyTaskEntity getTaskEntity() {
        return taskEntity;
    }

    public void setDownloadTaskListener(EasyDownloadTaskListener listener) {
        this.listener = listener;
    }

    /**
     * The file the download is written to.
     */
    public File getSaveFile() {
        String name = !TextUtils.isEmpty(taskEntity.getSaveSdcardFileName()) ? taskEntity.getSaveSdcardFileName() : taskEntity.getSaveFileName();
        String extension = "." + MimeTypeMap.getFileExtensionFromUrl(taskEntity.getDownloadUrl());
        return new File(taskEntity.getSaveDirPath(), name + extension);
    }

    @Override
    public void run() {
        // Paused or cancelled while it waited in the queue.
        if (!changeStatusIf(TASK_STATUS_QUEUE, TASK_STATUS_CONNECTING)) {
            return;
        }
        File file = getSaveFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        long start = taskEntity.getCompletedSize();
        // A file shorter than the stored progress (deleted meanwhile) starts over.
        if (!file.exists() || file.length() < start) {
            start = 0;
        }
        RandomAccessFile out = null;
        InputStream in = null;
        try {
            call = BigFileDownloadHelper.downloadFile(start, taskEntity.getMaterialID(), taskEntity.getDownloadUrl());
            if (taskEntity.getTaskStatus() != TASK_STATUS_CONNECTING) {
                // Paused or cancelled before the request was made.
                return;
            }
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Log.e(TAG, "download " + taskEntity.getTaskId() + ": HTTP " + response.code());
                fail(TASK_STATUS_REQUEST_ERROR, ERROR_REQUEST);
                return;
            }
            // A server that ignores the range sends the whole file again.
            if (response.code() != 206 && start > 0) {
                start = 0;
            }
            long length = body.contentLength();
            if (length > 0) {
                taskEntity.setTotalSize(start + length);
            }
            try {
                out = new RandomAccessFile(file, "rw");
                out.setLength(start);
                out.seek(start);
            } catch (IOException e) {
                Log.e(TAG, "download " + taskEntity.getTaskId() + ": " + e);
                fail(TASK_STATUS_STORAGE_ERROR, ERROR_STORAGE);
                return;
            }
            taskEntity.setCompletedSize(start);
            if (!changeStatusIf(TASK_STATUS_CONNECTING, TASK_STATUS_DOWNLOADING)) {
                // Paused or cancelled while connecting.
                return;
            }
            in = body.byteStream();
            byte[] buffer = new byte[64 * 1024];
            long completed = start;
            long lastReport = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (taskEntity.getTaskStatus() != TASK_STATUS_DOWNLOADING) {
                    // Paused or cancelled: keep what has arrived so far.
                    taskEntity.setCompletedSize(completed);
                    EasyDaoManager.instance().update(taskEntity);
                    return;
                }
                try {
                    out.write(buffer, 0, read);
                } catch (IOException e) {
                    Log.e(TAG, "download " + taskEntity.getTaskId() + ": " + e);
                    fail(TASK_STATUS_STORAGE_ERROR, ERROR_STORAGE);
                    return;
                }
                completed += read;
                taskEntity.setCompletedSize(completed);
                long now = System.currentTimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL) {
                    lastReport = now;
                    EasyDaoManager.instance().update(taskEntity);
                    notifyListener(TASK_STATUS_DOWNLOADING, 0);
                }
            }
            if (taskEntity.getTotalSize() <= 0 || taskEntity.getTotalSize() < completed) {
                taskEntity.setTotalSize(completed);
            }
            changeStatus(TASK_STATUS_FINISH);
        } catch (IOException e) {
            if (taskEntity.getTaskStatus() == TASK_STATUS_DOWNLOADING || taskEntity.getTaskStatus() == TASK_STATUS_CONNECTING) {
                Log.e(TAG, "download " + taskEntity.getTaskId() + ": " + e);
                fail(TASK_STATUS_REQUEST_ERROR, ERROR_NETWORK);
            }
        } finally {
            call = null;
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Marks the task queued; the manager then runs it.
     */
    void queue() {
        changeStatus(TASK_STATUS_QUEUE);
    }

    void pause() {
        changeStatus(TASK_STATUS_PAUSE);
        cancelCall();
    }

    /**
     * Stops the task. A finished task stays finished; any other becomes cancelled.
     */
    void cancel() {
        if (taskEntity.getTaskStatus() != TASK_STATUS_FINISH) {
            changeStatus(TASK_STATUS_CANCEL);
        }
        cancelCall();
    }

    boolean isActive() {
        int status = taskEntity.getTaskStatus();
        return status == TASK_STATUS_QUEUE || status == TASK_STATUS_CONNECTING || status == TASK_STATUS_DOWNLOADING;
    }

    private void cancelCall() {
        Call<ResponseBody> current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void fail(int status, int errorCode) {
        taskEntity.setTaskStatus(status);
        EasyDaoManager.instance().update(taskEntity);
        notifyListener(status, errorCode);
    }

    private synchronized boolean changeStatusIf(int expected, int status) {
        if (taskEntity.getTaskStatus() != expected) {
            return false;
        }
        changeStatus(status);
        return true;
    }

    private synchronized void changeStatus(int status) {
        taskEntity.setTaskStatus(status);
        EasyDaoManager.instance().update(taskEntity);
        notifyListener(status, 0);
    }

    private void notifyListener(final int status, final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EasyDownloadTaskListener l = listener;
                if (l == null) {
                    return;
                }
                switch (status) {
                    case TASK_STATUS_QUEUE:
                        l.onQueue(EasyDownloadTask.this);
                        break;
                    case TASK_STATUS_CONNECTING:
                        l.onConnecting(EasyDownloadTask.this);
                        break;
                    case TASK_STATUS_DOWNLOADING:
                        l.onDownloading(EasyDownloadTask.this);
                        break;
                    case TASK_STATUS_PAUSE:
                        l.onPause(EasyDownloadTask.this);
                        break;
                    case TASK_STATUS_CANCEL:
                        l.onCancel(EasyDownloadTask.this);
                        break;
                    case TASK_STATUS_FINISH:
                        l.onFinish(EasyDownloadTask.this);
                        break;
                    case TASK_STATUS_REQUEST_ERROR:
                    case TASK_STATUS_STORAGE_ERROR:
                        l.onError(EasyDownloadTask.this, errorCode);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
