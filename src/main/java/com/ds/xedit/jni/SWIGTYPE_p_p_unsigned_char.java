/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_p_unsigned_char; ownership is ignored and
 * nothing is ever released.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_p_unsigned_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_unsigned_char(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_unsigned_char() {
    swigCPtr = 0;
  }

  /**
   * A null holder maps to 0.
   */
  protected static long getCPtr(SWIGTYPE_p_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
