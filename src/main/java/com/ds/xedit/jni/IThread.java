/*
 * Holds the address of a native thread object, with no operations here. delete frees it once when
 * this wrapper owns it, then zeroes the address.
 */
package com.ds.xedit.jni;

/**
 * A thread of the engine.
 */
public class IThread {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IThread(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IThread obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IThread(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
