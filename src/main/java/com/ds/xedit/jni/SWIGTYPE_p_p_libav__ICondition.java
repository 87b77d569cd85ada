/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_p_libav__ICondition; it ignores the
 * ownership argument and never releases it.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_p_libav__ICondition {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_libav__ICondition(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_libav__ICondition() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 when given null.
   */
  protected static long getCPtr(SWIGTYPE_p_p_libav__ICondition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
