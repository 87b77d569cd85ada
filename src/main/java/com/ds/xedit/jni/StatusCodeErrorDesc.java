/*
 * Holds an error description behind a handle, an int code and a string, each read and written
 * through xeditJNI calls keyed by swigCPtr. The public constructor owns its new handle, and
 * delete() frees it once if owned, then zeroes swigCPtr so later calls pass 0.
 */
package com.ds.xedit.jni;

public class StatusCodeErrorDesc {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StatusCodeErrorDesc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StatusCodeErrorDesc obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A borrowed handle is only zeroed, never freed here.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_StatusCodeErrorDesc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * 回调函数中的错误码
   */
  public void setCode(int value) {
    xeditJNI.StatusCodeErrorDesc_code_set(swigCPtr, this, value);
  }

  /**
   * 回调函数中的错误码
   */
  public int getCode() {
    return xeditJNI.StatusCodeErrorDesc_code_get(swigCPtr, this);
  }

  /**
   * C++接口的错误码
   */
  public void setCError(String value) {
    xeditJNI.StatusCodeErrorDesc_cError_set(swigCPtr, this, value);
  }

  /**
   * C++接口的错误码
   */
  public String getCError() {
    return xeditJNI.StatusCodeErrorDesc_cError_get(swigCPtr, this);
  }

  public StatusCodeErrorDesc() {
    this(xeditJNI.new_StatusCodeErrorDesc(), true);
  }

}
