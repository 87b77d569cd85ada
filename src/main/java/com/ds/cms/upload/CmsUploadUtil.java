/*
 * Runs a batch of uploads on a fixed-size thread pool and relays each upload's progress and
 * outcome to one OnUploadListener on the main thread. submitAll wraps every CmsUploadModle in a
 * CmsUploadFile task. That task's OnThreadResultListener callbacks post Messages to UploadHandler,
 * which unpacks the Bundle and calls the listener. The shared successCount and failedCount tally
 * finished and failed items, so one aggregate onAllSuccess or onAllFailed follows once every item
 * has reported. Set the listener before calling submitAll, because the handler calls it without a
 * null check.
 */
package com.ds.cms.upload;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ds.core.basedb.CmsUploadModle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 多文件上传辅助类
 */
public class CmsUploadUtil {

    /**
     * 默认同时上传3个文件
     */
    private int threadCore = 3;
    /**
     * Values for Message.what: the per-item codes 100, 101, 102 and 105 carry a Bundle in msg.obj,
     * while the aggregate codes 103 and 104 are sent as empty messages and carry none.
     */
    private static final int THREAD_PROGRESS_CODE = 100;
    private static final int THREAD_FINISH_CODE = 101;
    private static final int THREAD_INTERRUPT_CODE = 102;
    private static final int THREAD_ALL_SUCCESS_CODE = 103;
    private static final int THREAD_ALL_FAILED_CODE = 104;
    private static final int THREAD_PAUSED_CODE = 105;

    /**
     * Bundle keys for the item's zero-based index, its latest percent and its guid.
     */
    private static final String THREAD_POSITION = "THREAD_POSITION";
    private static final String THREAD_PERCENT = "THREAD_PERCENT";
    private static final String MATERIAL_GUID = "material_guid";

    /**
     * Replaced by a new pool on every submitAll call and null until the first one.
     */
    private ExecutorService executor;

    private UploadHandler handler;

    private OnUploadListener uploadListener;

    /**
     * threadCore is passed unchanged to Executors.newFixedThreadPool, which throws
     * IllegalArgumentException when it is zero or negative.
     */
    public CmsUploadUtil(int threadCore) {
        this.threadCore = threadCore;
        init();
    }

    public CmsUploadUtil() {
        init();
    }

    public void setOnUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void init() {
        handler = new UploadHandler(this);
    }

    /**
     * Needs a prior submitAll, otherwise executor is null; it interrupts running uploads and drops
     * queued ones.
     */
    public void shutDownNow() {
        executor.shutdownNow();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Reset at the start of each batch and again when the last item reports; both pause and
     * interrupt count as failures.
     */
    int successCount = 0;
    int failedCount = 0;

    public void submitAll(Activity activity, final ArrayList<CmsUploadModle> uploadVideos) {
        successCount = 0;
        failedCount = 0;
        executor = Executors.newFixedThreadPool(threadCore);
        int position = 0;
        for (final CmsUploadModle upload : uploadVideos
        ) {
            // One Bundle per item, reused for every message that item sends, so each progress
            // report overwrites THREAD_PERCENT in the same object.
            final Bundle bundle = new Bundle();
            bundle.putInt(THREAD_POSITION, position);
            bundle.putString(MATERIAL_GUID, upload.getGuid());

            // Incremented before the task is built, so CmsUploadFile receives a one-based position
            // while the Bundle keeps the zero-based one.
            position++;
            executor.submit(new CmsUploadFile(activity, position, uploadVideos, upload, new OnThreadResultListener() {
                @Override
                public void onProgressChange(int percent) {
                    bundle.putInt(THREAD_PERCENT, percent);
                    Message.obtain(handler, THREAD_PROGRESS_CODE, bundle).sendToTarget();
                }

                @Override
                public void onFinish() {
                    synchronized (CmsUploadUtil.this) {
                        successCount++;
                        Message.obtain(handler, THREAD_FINISH_CODE, bundle).sendToTarget();
                        // The per-item message is posted first, so the listener sees the last
                        // item finish before the batch result. Example with three items: two
                        // finish and one pauses, so the third report brings the sum to 3 with
                        // failedCount 1, and onAllFailed is sent.
                        if (failedCount == 0) {
                            if ((successCount + failedCount) == uploadVideos.size()) {
                                successCount = 0;
                                failedCount = 0;
                                handler.sendEmptyMessage(THREAD_ALL_SUCCESS_CODE);
                            }
                        } else {
                            if ((successCount + failedCount) == uploadVideos.size()) {
                                successCount = 0;
                                failedCount = 0;
                                handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                            }
                        }
                    }
                }

                @Override
                public void onInterrupted() {
                    synchronized (CmsUploadUtil.this) {
                        failedCount++;
                        Message.obtain(handler, THREAD_INTERRUPT_CODE, bundle).sendToTarget();
                        if ((successCount + failedCount) == uploadVideos.size()) {
                            successCount = 0;
                            failedCount = 0;
                            handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                        }
                    }
                }

                @Override
                public void onPause() {
                    synchronized (CmsUploadUtil.this) {
                        // A paused item counts as a failure, so any batch with a paused item
                        // ends in onAllFailed rather than onAllSuccess.
                        failedCount++;
                        Message.obtain(handler, THREAD_PAUSED_CODE, bundle).sendToTarget();
                        if ((successCount + failedCount) == uploadVideos.size()) {
                            successCount = 0;
                            failedCount = 0;
                            handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
                        }
                    }
                }
            }));
        }
        // shutdown lets every submitted task run to completion but rejects further submissions. An
        // empty list submits nothing and never produces an aggregate message.
        executor.shutdown();
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the util alive; if
     * the util has been collected, pending messages are dropped without notice.
     */
    private static class UploadHandler extends Handler {

        private WeakReference<CmsUploadUtil> weakReference;

        private UploadHandler(CmsUploadUtil util) {
            // Bound to the main looper, so listener calls always run on the main thread, whichever
            // pool thread posted them.
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(util);
        }

        @Override
        public void handleMessage(Message msg) {
            final CmsUploadUtil util = weakReference.get();
            if (util != null) {
                int position;
                int percent;
                // Null for the two aggregate codes, whose branches never read it.
                Bundle data = (Bundle) msg.obj;
                String guid;
                switch (msg.what) {
                    case THREAD_PROGRESS_CODE:
                        position = data.getInt(THREAD_POSITION);
                        percent = data.getInt(THREAD_PERCENT);
                        guid = data.getString(MATERIAL_GUID);
                        util.uploadListener.onThreadProgressChange(position, percent, guid);
                        break;
                    case THREAD_FINISH_CODE:
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        util.uploadListener.onThreadFinish(position, guid);
                        break;
                    case THREAD_INTERRUPT_CODE:
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        util.uploadListener.onThreadInterrupted(position, guid);
                        break;
                    case THREAD_ALL_SUCCESS_CODE:
                        util.uploadListener.onAllSuccess();
                        break;
                    case THREAD_PAUSED_CODE:
                        position = data.getInt(THREAD_POSITION);
                        guid = data.getString(MATERIAL_GUID);
                        util.uploadListener.onThreadPause(position, guid);
                        break;
                    case THREAD_ALL_FAILED_CODE:
                        util.uploadListener.onAllFailed();
                        break;
                }
            }
        }
    }
}
