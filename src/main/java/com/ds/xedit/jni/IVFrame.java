/*
 * Wraps a native video frame as an IFrame, keeping its own address while IFrame holds the upcast
 * one. delete clears the shared owner flag before super.delete, so the frame is freed only once.
 */
package com.ds.xedit.jni;

/**
 * A decoded video frame.
 */
public class IVFrame extends IFrame {
  private transient long swigCPtr;

  protected IVFrame(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IVFrame_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVFrame obj) {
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
        xeditJNI.delete_IVFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
