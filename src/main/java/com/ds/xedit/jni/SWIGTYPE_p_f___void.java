/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_f___void; it has no delete and never
 * releases that pointer.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_f___void {
  private transient long swigCPtr;

  /**
   * cMemoryOwn is ignored, because this holder never owns what it points to.
   */
  protected SWIGTYPE_p_f___void(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f___void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f___void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
