/*
 * Opaque holder for a native pointer of type SWIGTYPE_p_p_libav__IMutex; ownership is ignored and
 * no delete exists.
 */
package com.ds.xedit.jni;

public class SWIGTYPE_p_p_libav__IMutex {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_libav__IMutex(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_libav__IMutex() {
    swigCPtr = 0;
  }

  /**
   * A null holder yields pointer 0.
   */
  protected static long getCPtr(SWIGTYPE_p_p_libav__IMutex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
