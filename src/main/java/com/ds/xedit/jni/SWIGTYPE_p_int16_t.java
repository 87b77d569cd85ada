/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_int16_t; it ignores ownership and never
 * releases anything.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_int16_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_int16_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  /**
   * Yields a holder whose pointer is 0.
   */
  protected SWIGTYPE_p_int16_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_int16_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
