/*
 * Callbacks one upload task uses to report progress, completion, interruption or pause.
 */
package com.ds.cms.upload;

/**
 * 上传状态监听
 */
public interface OnThreadResultListener {
    void onProgressChange(int percent);

    void onFinish();

    void onInterrupted();

    void onPause();
}
