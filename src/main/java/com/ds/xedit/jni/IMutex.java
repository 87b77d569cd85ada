/*
 * Wraps a native mutex whose Lock and Unlock forward directly to native calls; nothing in this
 * class pairs them, so each Lock relies on a matching Unlock.
 */
package com.ds.xedit.jni;

public class IMutex {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMutex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMutex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IMutex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a wrapper with address 0 that owns nothing.
   */
  public IMutex() {
    this(0, false);
  }

  public void Lock() {
    xeditJNI.IMutex_Lock(swigCPtr, this);
  }

  public void Unlock() {
    xeditJNI.IMutex_Unlock(swigCPtr, this);
  }

}
