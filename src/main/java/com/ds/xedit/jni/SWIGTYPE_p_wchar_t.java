/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_wchar_t; it ignores ownership and has no
 * delete.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_wchar_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_wchar_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_wchar_t() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for a null holder.
   */
  protected static long getCPtr(SWIGTYPE_p_wchar_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
