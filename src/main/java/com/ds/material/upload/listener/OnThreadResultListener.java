/*
 * Callbacks that one upload task raises: percent progress, finish with its record, interruption,
 * and pause.
 */
package com.ds.material.upload.listener;

import com.ds.core.basedb.UploadModle;

/**
 * 线程的结果回调
 */
public interface OnThreadResultListener {
    //百分比改变
    void onProgressChange(int percent);
    //完成
    void onFinish(UploadModle modle);
    //终止
    void onInterrupted();

    void onPause();
}
