/*
 * Reports whether an upload succeeded or failed, with a message string.
 */
package com.ds.material.upload.listener;

public interface UploadListener {
    //上传成功
    void UploadSuccess(String message);
    //上传失败
    void UploadFailed(String message);
}
