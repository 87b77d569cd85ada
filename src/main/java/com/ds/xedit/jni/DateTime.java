/*
 * Java handle for a native DateTime. It holds the pointer and frees the native object only when it
 * owns it.
 */
package com.ds.xedit.jni;

/**
 * A date and time of the engine.
 */
public class DateTime {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DateTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DateTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and zeroes the pointer. Repeated calls, including the
   * one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_DateTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
