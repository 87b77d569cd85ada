/*
 * Wraps a native CG clip, adding its position rectangle and a dynamic_cast from IClip that returns
 * null when the clip is of another type.
 */
package com.ds.xedit.jni;

public class ICGClip extends IClip {
  private transient long swigCPtr;

  protected ICGClip(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.ICGClip_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICGClip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_ICGClip(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Rect2 getPosRect() {
    // Unlike the pointer getters, the Rect2 is wrapped with ownership true, so that wrapper frees
    // it when deleted.
    return new Rect2(xeditJNI.ICGClip_getPosRect(swigCPtr, this), true);
  }

  public static ICGClip dynamic_cast(IClip clip) {
    long cPtr = xeditJNI.ICGClip_dynamic_cast(IClip.getCPtr(clip), clip);
    return (cPtr == 0) ? null : new ICGClip(cPtr, false);
  }

}
