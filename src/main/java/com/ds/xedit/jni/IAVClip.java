/*
 * Java view of a native audio/video clip whose only addition to IClip is dynamic_cast. That method
 * asks the native side to downcast an IClip and yields null when the clip is not of this type.
 */
package com.ds.xedit.jni;

public class IAVClip extends IClip {
  private transient long swigCPtr;

  protected IAVClip(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IAVClip_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAVClip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAVClip(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static IAVClip dynamic_cast(IClip clip) {
    long cPtr = xeditJNI.IAVClip_dynamic_cast(IClip.getCPtr(clip), clip);
    return (cPtr == 0) ? null : new IAVClip(cPtr, false);
  }

}
