/*
 * Handles one upload item on a worker thread and blocks that thread until the item is dealt with.
 * run checks the item's status. For statuses 2, 3 and 1 it releases the latch at once and reports
 * onInterrupted, onPause or onFinish to the listener. For any other status it hands the item, the
 * latch and the listener to a new CmsUploadManager. In every case run then waits on the
 * single-count latch.
 */
package com.ds.cms.upload;

import android.app.Activity;

import com.ds.core.basedb.CmsUploadModle;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * 文件上传的线程类
 */
public class CmsUploadFile implements Runnable {
    private int percent = 0;
    private Activity mContext;
    private OnThreadResultListener listener;
    private String fileName;
    private CmsUploadModle modle;
    int index = 0;
    private CountDownLatch countDownLatch;
    private ArrayList<CmsUploadModle> list;

    /**
     * @param index    第index个文件上传
     * @param list     上传列表
     * @param modle    上传项
     */
    public CmsUploadFile(Activity mContext, int index, ArrayList<CmsUploadModle> list, CmsUploadModle modle, OnThreadResultListener listener) {
        // One count, so a single countDown releases the wait at the end of run.
        countDownLatch = new CountDownLatch(1);
        this.list = list;
        this.listener = listener;
        this.mContext = mContext;
        this.index = index;
        this.modle = modle;
    }

    @Override
    public void run() {
        if (modle.getStatus() == 2) {
            countDownLatch.countDown();
            listener.onInterrupted();
        } else if (modle.getStatus() == 3) {
            countDownLatch.countDown();
            listener.onPause();
        } else if (modle.getStatus() == 1) {
            //不需要再上传了
            countDownLatch.countDown();
            listener.onFinish();
        } else {
            // The latch is passed along with the item, so the wait below lasts until that latch is
            // counted down.
            new CmsUploadManager(mContext, modle, countDownLatch, listener);
        }
        try {
            // Blocks until the count reaches zero; an interrupt ends the wait early, prints the
            // trace and lets run return.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
