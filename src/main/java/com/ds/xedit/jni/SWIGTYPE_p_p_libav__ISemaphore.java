/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_p_libav__ISemaphore; it ignores ownership
 * and never releases the pointer.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_p_libav__ISemaphore {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_libav__ISemaphore(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_libav__ISemaphore() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for a null holder.
   */
  protected static long getCPtr(SWIGTYPE_p_p_libav__ISemaphore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
