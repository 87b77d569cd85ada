/*
 * Java handle for a native CThread that also acts as an IThread. Ownership of the native memory
 * and cleanup follow the usual SWIG pattern.
 */
package com.ds.xedit.jni;

/**
 * The engine's thread implementation.
 */
public class CThread extends IThread {
  private transient long swigCPtr;

  protected CThread(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type, and this class keeps the raw one.
    super(xeditJNI.CThread_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CThread obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this handle owns it. The pointer is then zeroed so a
   * repeated call or finalize does nothing, and finally the base part is released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CThread(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
