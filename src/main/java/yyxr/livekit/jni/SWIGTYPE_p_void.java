/*
 * Opaque wrapper around a raw native pointer; it owns nothing and has no delete, and it is used to
 * pass untyped pointers between the other handles.
 */
package yyxr.livekit.jni;

public class SWIGTYPE_p_void {
  private transient long swigCPtr;

  /**
   * The second argument is not used; only the pointer is stored.
   */
  protected SWIGTYPE_p_void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
