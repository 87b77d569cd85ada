/*
 * Receives the floating panel's button actions; FloatingView ignores the returned booleans.
 */
package com.norrenia.screenrecording.floatview;

public interface IFloatViewOperateListener {
    boolean startRecord();
    boolean stopRecord();
    boolean updateMicroState(Boolean opened);
    boolean backToApp();
    boolean closeFloating();
}
