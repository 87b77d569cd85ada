/*
 * Uploads a batch of records one at a time and reports per-item and batch results on the main
 * thread. submitAll queues an UploadFile per record on a single-thread executor. Because each
 * UploadFile blocks until its latch is released, the next record starts only after the previous
 * one returns. Callbacks update the counters and post messages carrying the record's Bundle to
 * UploadHandler, which calls OnUploadListener.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadNleUtil {
    private ExecutorService executor;
    private UploadHandler handler;
    private OnUploadListener uploadListener;
    int successCount = 0;//根据成功和失败的个数比较大小，是为了防止在暂停时候回调全部成功
    int failedCount = 0;
    private static final String MATERIAL_GUID = "material_guid";
    private static final String THREAD_PERCENT = "THREAD_PERCENT";
    private static final String THREAD_POSITION = "THREAD_POSITION";
    private static final int THREAD_PROGRESS_CODE = 100;
    //    线程完成
    private static final int THREAD_FINISH_CODE = 101, THREAD_INTERRUPT_CODE = 102, THREAD_ALL_SUCCESS_CODE = 103, THREAD_ALL_FAILED_CODE = 104, THREAD_PAUSED_CODE = 105;


    public UploadNleUtil() {
        init();
    }


    public void setOnUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Counters are reset here, at the start of submitAll, and when a batch completes.
     */
    public void init() {
        handler = new UploadHandler(this);
        successCount = 0;
        failedCount = 0;
    }

    /**
     * shutdownNow interrupts the running UploadFile, ending its latch wait, and drops the records
     * still queued.
     */
    public void shutDownNow() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public void submitAll(Activity activity, ArrayList<UploadModle> list) {
        // A fresh single-thread executor on each call gives the sequential order.
        executor = Executors.newSingleThreadExecutor();
        successCount = 0;
        failedCount = 0;

        int index = 0;
        for (UploadModle modle :
                list) {
            Bundle bundle = new Bundle();
            bundle.putInt(THREAD_POSITION, index);
            bundle.putString(MATERIAL_GUID, modle.getMaterial_guid());
            index++;
            // The task gets the one-based index while the Bundle keeps the zero-based position, so
            // the first record has position 0 and index 1.
            executor.submit(new UploadFile(activity, index, modle, new OnThreadResultListener() {
                @Override
                public void onProgressChange(int percent) {
                    Bundle progress = new Bundle(bundle);
                    progress.putInt(THREAD_PERCENT, percent);
                    Message.obtain(handler, THREAD_PROGRESS_CODE, progress).sendToTarget();
                }

                @Override
                public void onFinish(UploadModle modle) {
                    successCount++;
                    Message.obtain(handler, THREAD_FINISH_CODE, bundle).sendToTarget();
                    // The batch size is read from list at callback time; with 4 records, the
                    // fourth finish triggers onAllSuccess.
                    if (successCount == list.size()) {
                        successCount = 0;
                        failedCount = 0;
                        handler.sendEmptyMessage(THREAD_ALL_SUCCESS_CODE);
                    } else if (successCount + failedCount == list.size()) {
                        successCount = 0;
                        failedCount = 0;
                        handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                    }
                }

                @Override
                public void onInterrupted() {
                    failedCount++;
                    Message.obtain(handler, THREAD_INTERRUPT_CODE, bundle).sendToTarget();
                    // This check uses >=, so a count that has already passed the list size still
                    // sends onAllFailed.
                    if (successCount + failedCount >= list.size()) {
                        successCount = 0;
                        failedCount = 0;
                        handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                    }
                }

                @Override
                public void onPause() {
                    failedCount++;
                    Message.obtain(handler, THREAD_PAUSED_CODE, bundle).sendToTarget();
                    // A pause that completes the count sends onAllFailed; for example, 1 finished
                    // plus 1 paused out of 2.
                    if (successCount + failedCount == list.size()) {
                        successCount = 0;
                        failedCount = 0;
                        handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                    }

                }
            }));
        }

        // shutdown accepts no new tasks but lets the queued records run in order.
        executor.shutdown();
    }

    private static class UploadHandler extends Handler {
        private WeakReference<UploadNleUtil> weakReference;

        private UploadHandler(UploadNleUtil uploadFailUtil) {
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(uploadFailUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            // uploadListener is used here without a null check, so setOnUploadListener must be
            // called before submitAll.
            UploadNleUtil uploadFailUtil = weakReference.get();
            if (uploadFailUtil != null) {
                Bundle data = (Bundle) msg.obj;
                int position = -1;
                int percent = -1;
                String guid = null;
                switch (msg.what) {
                    case THREAD_INTERRUPT_CODE://终止
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        uploadFailUtil.uploadListener.onThreadInterrupted(position, guid);
                        break;
                    case THREAD_PROGRESS_CODE://百分比改变
                        position = data.getInt(THREAD_POSITION);
                        percent = data.getInt(THREAD_PERCENT);
                        guid = data.getString(MATERIAL_GUID);
                        uploadFailUtil.uploadListener.onThreadProgressChange(position, percent, guid);
                        break;
                    case THREAD_FINISH_CODE://完成
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        // Finish results carry no media id or finish time here; -1 is passed for
                        // both.
                        uploadFailUtil.uploadListener.onThreadFinish(position, guid, -1, -1);
                        break;
                    case THREAD_ALL_SUCCESS_CODE://都成功
                        uploadFailUtil.uploadListener.onAllSuccess();
                        break;
                    case THREAD_ALL_FAILED_CODE://部分失败
                        uploadFailUtil.uploadListener.onAllFailed();
                        break;
                    case THREAD_PAUSED_CODE://暂停
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        uploadFailUtil.uploadListener.onThreadPause(position, guid);
                        break;
                }

            }
        }
    }
}
