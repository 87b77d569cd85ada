/*
 * Holds the address of a native result-code object, with no accessors here. delete frees it once
 * when this wrapper owns it, and finalize falls back to delete.
 */
package com.ds.xedit.jni;

/**
 * A result code of the engine.
 */
public class RC {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RC(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RC obj) {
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
        xeditJNI.delete_RC(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
