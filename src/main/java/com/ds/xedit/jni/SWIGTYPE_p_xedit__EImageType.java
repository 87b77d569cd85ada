/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_xedit__EImageType; it ignores the
 * ownership argument and never releases what it points to.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_xedit__EImageType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_xedit__EImageType(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_xedit__EImageType() {
    swigCPtr = 0;
  }

  /**
   * A null holder yields pointer 0.
   */
  protected static long getCPtr(SWIGTYPE_p_xedit__EImageType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
