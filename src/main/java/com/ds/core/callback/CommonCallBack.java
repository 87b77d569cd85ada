/*
 * Callback pair that reports success, or failure with a message.
 */
package com.ds.core.callback;

public interface CommonCallBack {

    void onSuccessed(); //通知成功

    void onFailed(String msg);  // 通知失败

}
