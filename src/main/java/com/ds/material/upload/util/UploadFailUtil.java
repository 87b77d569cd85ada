/*
 * Uploads a batch of records in parallel and reports per-item and batch results on the main
 * thread. submitAll creates one UploadFailFile per record on a work-stealing pool. Each task's
 * OnThreadResultListener updates shared success and failure counters on the worker thread and
 * posts a message carrying that item's Bundle to UploadHandler, which unpacks it and calls
 * OnUploadListener. shutDownNow cancels the submitted futures and stops the pool. Every dispatch
 * checks the listener for null, so a missing listener only silences the callbacks.
 */
package com.ds.material.upload.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ds.core.basedb.UploadModle;
import com.ds.material.upload.listener.OnThreadResultListener;
import com.ds.material.upload.listener.OnUploadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

//上传失败的
public class UploadFailUtil {
    private ExecutorService executor;
    private UploadHandler handler;
    /**
     * Parallelism of the pool created in submitAll; the no-argument constructor keeps 15.
     */
    private int threadCore = 15;
    private OnUploadListener uploadListener;
    int successCount = 0;//根据成功和失败的个数比较大小，是为了防止在暂停时候回调全部成功
    int failedCount = 0;
    /**
     * Size of the current batch, which both counters are compared against.
     */
    int totalListCount = 0;
    private static final String MEDIA_ID = "media_Id", UPLOAD_FINISH_TIME = "upload_finish_time", MATERIAL_GUID = "material_guid";

    public UploadFailUtil() {
        init();
    }

    public UploadFailUtil(int threadCore) {
        this.threadCore = threadCore;
        init();
    }

    public void setOnUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void init() {
        handler = new UploadHandler(this);
    }
    private static final String THREAD_PERCENT = "THREAD_PERCENT";
    private static final String THREAD_POSITION = "THREAD_POSITION";
    private static final int THREAD_PROGRESS_CODE = 100;
    //    线程完成
    private static final int THREAD_FINISH_CODE = 101, THREAD_INTERRUPT_CODE = 102, THREAD_ALL_SUCCESS_CODE = 103, THREAD_ALL_FAILED_CODE = 104, THREAD_PAUSED_CODE = 105;

    /**
     * Futures of the tasks from the latest submitAll, kept so shutDownNow can cancel them; the
     * list is cleared at the start of each submitAll.
     */
    final List<Future<?>> futures = new ArrayList<>();

    public void shutDownNow() {
        if (executor != null) {
            if (futures != null && futures.size() > 0) {
                for (Future<?> future : futures) {
                    future.isCancelled();
                    // cancel(true) interrupts a running task, which ends its latch wait in
                    // UploadFailFile.run.
                    future.cancel(true);
                }

            }
            // shutdownNow also drops any tasks still queued in the pool.
            executor.shutdownNow();
        }
    }

    public void submitAll(Activity activity, ArrayList<UploadModle> list) {
        // Counters and futures are reset so a new batch does not inherit the previous batch's
        // totals.
        successCount = 0;
        failedCount = 0;
        futures.clear();
        totalListCount = list.size();
        // A new pool is created on every call; newWorkStealingPool(threadCore) runs up to
        // threadCore uploads at once.
        executor = Executors.newWorkStealingPool(threadCore);
        int index = 0;
        for (UploadModle modle :
                list) {
            // Each record gets its own Bundle holding its zero-based position and guid, and every
            // callback for that record sends this Bundle (progress sends a copy with its percent).
            Bundle bundle = new Bundle();
            bundle.putInt(THREAD_POSITION, index);
            bundle.putString(MATERIAL_GUID, modle.getMaterial_guid());
            index++;
            // The task receives index after the increment, so it is one-based while the Bundle
            // position is zero-based: the first record gets position 0 and index 1.
            Runnable uf = task(activity, index, list, modle, new OnThreadResultListener() {
                @Override
                public void onProgressChange(int percent) {
                    Bundle progress = new Bundle(bundle);
                    progress.putInt(THREAD_PERCENT, percent);
                    Message.obtain(handler, THREAD_PROGRESS_CODE, progress).sendToTarget();
                }

                @Override
                public void onFinish(UploadModle modle) {
                    synchronized (UploadFailUtil.this) {
                        successCount++;
                        if (modle != null) {
                            // Without a record these keys are absent, and getLong in the handler then
                            // yields 0.
                            bundle.putLong(MEDIA_ID, modle.getMediaID());
                            bundle.putLong(UPLOAD_FINISH_TIME, modle.getUploadSuccessTime());
                        }
                        Message.obtain(handler, THREAD_FINISH_CODE, bundle).sendToTarget();
                        // Example with 3 records: the third onFinish makes successCount 3, the
                        // counters reset, and onAllSuccess follows that item's finish message.
                        if (successCount == totalListCount) {
                            successCount = 0;
                            failedCount = 0;
                            handler.sendEmptyMessage(THREAD_ALL_SUCCESS_CODE);
                        } else if (successCount + failedCount == totalListCount) {
                            successCount = 0;
                            failedCount = 0;
                            handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                        }
                    }
                }

                @Override
                public void onInterrupted() {
                    synchronized (UploadFailUtil.this) {
                        failedCount++;
                        Message.obtain(handler, THREAD_INTERRUPT_CODE, bundle).sendToTarget();
                        // Any interruption rules out the all-success message; for example, 2 finished
                        // plus 1 interrupted reaches 3 and sends onAllFailed instead.
                        if (successCount + failedCount == totalListCount) {
                            successCount = 0;
                            failedCount = 0;
                            handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                        }
                    }
                }

                @Override
                public void onPause() {
                    synchronized (UploadFailUtil.this) {
                        failedCount++;
                        // A pause that completes the count only resets the counters; no batch-level
                        // message is sent.
                        if (successCount + failedCount == totalListCount) {
                            successCount = 0;
                            failedCount = 0;
                        }
                        Message.obtain(handler, THREAD_PAUSED_CODE, bundle).sendToTarget();
                    }
                }
            });
            futures.add(executor.submit(uf));
        }
        // shutdown stops further submissions but lets the queued uploads run to completion.
        executor.shutdown();
    }

    /** The upload of one record; UploadUtil runs an UploadFile instead. */
    protected Runnable task(Activity activity, int index, ArrayList<UploadModle> list, UploadModle modle, OnThreadResultListener listener) {
        return new UploadFailFile(activity, index, list, modle, listener);
    }

    /**
     * Runs on the main looper and holds the util weakly, so messages that arrive after the util is
     * collected are ignored.
     */
    private static class UploadHandler extends Handler {
        private WeakReference<UploadFailUtil> weakReference;

        private UploadHandler(UploadFailUtil uploadFailUtil) {
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(uploadFailUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            UploadFailUtil uploadFailUtil = weakReference.get();
            if (uploadFailUtil != null) {
                // The all-success and all-failed messages are sent empty, so data is null for
                // them, and their cases never read it.
                Bundle data = (Bundle) msg.obj;
                int position = -1;
                int percent = -1;
                String guid = null;
                long mediaId = -1;
                long finishTime = -1;
                switch (msg.what) {
                    case THREAD_INTERRUPT_CODE://终止
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        if (uploadFailUtil.uploadListener != null)
                            uploadFailUtil.uploadListener.onThreadInterrupted(position, guid);
                        break;
                    case THREAD_PROGRESS_CODE://百分比改变
                        position = data.getInt(THREAD_POSITION);
                        percent = data.getInt(THREAD_PERCENT);
                        guid = data.getString(MATERIAL_GUID);
                        if (uploadFailUtil.uploadListener != null)
                            uploadFailUtil.uploadListener.onThreadProgressChange(position, percent, guid);
                        break;
                    case THREAD_FINISH_CODE://完成
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        mediaId = data.getLong(MEDIA_ID);
                        finishTime = data.getLong(UPLOAD_FINISH_TIME);
                        if (uploadFailUtil.uploadListener != null)
                            uploadFailUtil.uploadListener.onThreadFinish(position, guid, mediaId, finishTime);
                        break;
                    case THREAD_ALL_SUCCESS_CODE://都成功
                        if (uploadFailUtil.uploadListener != null)
                            uploadFailUtil.uploadListener.onAllSuccess();
                        break;
                    case THREAD_ALL_FAILED_CODE://部分失败
                        if (uploadFailUtil.uploadListener != null)
                            uploadFailUtil.uploadListener.onAllFailed();
                        break;
                    case THREAD_PAUSED_CODE://暂停
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        if (uploadFailUtil.uploadListener != null)
                            uploadFailUtil.uploadListener.onThreadPause(position, guid);
                        break;
                }

            }
        }
    }


}
