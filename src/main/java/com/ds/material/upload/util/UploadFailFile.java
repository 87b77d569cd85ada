/*
 * Runnable that performs one upload on a pool thread. It hands the record, a one-shot latch and
 * the result listener to UploadManager, then blocks until the latch is released, so the pool
 * thread stays occupied for the whole upload.
 */
package com.ds.material.upload.util;

import android.app.Activity;

import com.ds.core.basedb.UploadModle;
import com.ds.material.upload.business.UploadManager;
import com.ds.material.upload.listener.OnThreadResultListener;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class UploadFailFile implements Runnable {
    private OnThreadResultListener listener;
    private ArrayList<UploadModle> list;
    private Activity mContext;
    private UploadModle modle;
    private String fileName;
    private int percent = 0;
    int index = 0;
    private CountDownLatch countDownLatch = new CountDownLatch(1);


    public UploadFailFile(Activity mContext, int index, ArrayList<UploadModle> list, UploadModle modle, OnThreadResultListener listener) {
        this.list = list;
        this.listener = listener;
        this.mContext = mContext;
        this.index = index;
        this.modle = modle;
    }

    @Override
    public void run() {
        new UploadManager(
                mContext,
                modle,
                countDownLatch,
                listener);
        try {
            // An interrupt, such as one from future.cancel(true), ends the wait early; the stack
            // trace is printed and run returns.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
