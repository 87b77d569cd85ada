/*
 * Wraps an object constructed from an IMutex. Its release happens in delete, either when called
 * directly or from finalize.
 */
package com.ds.xedit.jni;

public class CAutoLock {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CAutoLock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAutoLock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The release runs only once and only when owned. finalize timing depends on the garbage
        // collector, so calling delete explicitly fixes when it happens.
        xeditJNI.delete_CAutoLock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CAutoLock(IMutex mutex) {
    this(xeditJNI.new_CAutoLock(IMutex.getCPtr(mutex), mutex), true);
  }

}
