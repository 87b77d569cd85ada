/*
 * Wraps a native condition variable by its address and exposes no operations. delete frees it once
 * when it is owned, and finalize falls back to delete when the wrapper is collected.
 */
package com.ds.xedit.jni;

/**
 * A condition variable of the engine.
 */
public class ICondition {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ICondition(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICondition obj) {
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
        xeditJNI.delete_ICondition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
