/*
 * Receives export progress as a double scale and, at the end, an integer error code.
 */
package com.ds.xedit.api;

public interface XEditIGenerateListener {
    void onGenerateProcess(double progressScale);
    void onFinish(int errorCode);
}
