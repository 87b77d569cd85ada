/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_long_long; it ignores ownership and has no
 * delete.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_long_long {
  private transient long swigCPtr;

  protected SWIGTYPE_p_long_long(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_long_long() {
    swigCPtr = 0;
  }

  /**
   * A null holder maps to pointer 0.
   */
  protected static long getCPtr(SWIGTYPE_p_long_long obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
