/*
 * Batch-level callbacks, which the upload utils deliver on the main thread, keyed by item position
 * and material guid, plus batch completion.
 */
package com.ds.material.upload.listener;

public interface OnUploadListener {
    //百分比改变
    void onThreadProgressChange(int position, int percent,String  guid);

    //完成
    void onThreadFinish(int position,String  guid, long mediaId, long finishTime);

    //终止
    void onThreadInterrupted(int position,String  guid);

    void onThreadPause(int position, String guid);

    //全部完成
    void onAllSuccess();

    void onAllFailed();


}
