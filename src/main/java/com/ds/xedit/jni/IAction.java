/*
 * Wraps a native action, exposing its type as an EActionType and string parameters looked up by
 * key.
 */
package com.ds.xedit.jni;

public class IAction {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native action only when this wrapper owns it. Zeroing the pointer makes a later
   * call, such as from finalize after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EActionType getActionType() {
    return EActionType.swigToEnum(xeditJNI.IAction_getActionType(swigCPtr, this));
  }

  public String getActionParam(String key) {
    return xeditJNI.IAction_getActionParam(swigCPtr, this, key);
  }

}
