/*
 * Main-thread callbacks for a batch: per-item progress and outcome keyed by zero-based position
 * and guid, plus one final batch result.
 */
package com.ds.cms.upload;

/**
 * 上传进度监听
 */
public interface OnUploadListener {
    void onAllSuccess();

    void onAllFailed();

    void onThreadProgressChange(int position, int percent, String mGuid);

    void onThreadFinish(int position, String mGuid);

    void onThreadInterrupted(int position, String mGuid);

    void onThreadPause(int position, String mGuid);
}
