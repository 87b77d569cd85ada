/*
 * Holds the address of a native global-helper object and frees it on delete only when this wrapper
 * owns it. The only constructor is protected, so instances come from this package or from
 * subclasses.
 */
package com.ds.xedit.jni;

/**
 * The engine's global audio/video helpers.
 */
public class IAVGlobal {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IAVGlobal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAVGlobal obj) {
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
        xeditJNI.delete_IAVGlobal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
