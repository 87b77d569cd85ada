/*
 * Runnable for one upload in a sequential batch. It either reports the record as interrupted at
 * once or hands it to UploadManager. In both cases it blocks on a one-shot latch before returning.
 */
package com.ds.material.upload.util;

import android.app.Activity;

import com.ds.core.basedb.UploadModle;
import com.ds.material.upload.business.UploadManager;
import com.ds.material.upload.listener.OnThreadResultListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

/**
 * 文件上传的线程
 */
public class UploadFile implements Runnable {
    private OnThreadResultListener listener;
    private WeakReference<Activity> mContext;
    private UploadModle modle;
    private String fileName;
    private int percent = 0;
    int index = 0;
    private CountDownLatch countDownLatch = new CountDownLatch(1);

    public UploadFile(Activity mContext, int index, UploadModle modle, OnThreadResultListener listener) {
        this.listener = listener;
        // Only a weak reference to the activity is kept; if the activity is collected,
        // UploadManager is given null.
        this.mContext = new WeakReference<>(mContext);
        this.index = index;
        this.modle = modle;
    }

    @Override
    public void run() {

        // A record whose status is 2 is not uploaded; the latch is released first, so the await
        // below returns immediately.
        if (modle.getStatus() == 2) {
            countDownLatch.countDown();
            listener.onInterrupted();
        } else {
            new UploadManager(
                    mContext.get(),
                    modle,
                    countDownLatch,
                    listener);
        }
        try {
            countDownLatch.await();//等待上传结束
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
