package com.ds.xedit.jni;

/**
 * A cell holding one id, for native functions that write an id through a pointer.
 */
public class IDPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IDPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDPtr obj) {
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
        xeditJNI.delete_IDPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
