/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_std__string; it ignores the ownership
 * argument and never releases it.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_std__string {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__string(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__string() {
    swigCPtr = 0;
  }

  /**
   * A null holder yields 0.
   */
  protected static long getCPtr(SWIGTYPE_p_std__string obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
