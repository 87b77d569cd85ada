package com.ds.material.upload.listener;

/**
 * 计算当前进度
 */
public interface ProgressListener {
    /**
     * @param progress 进度
     */
    void onProgress(int progress);
}
