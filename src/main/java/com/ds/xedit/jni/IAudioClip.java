/*
 * Java view of a native audio clip that adds only a dynamic_cast from IClip.
 */
package com.ds.xedit.jni;

public class IAudioClip extends IClip {
  private transient long swigCPtr;

  protected IAudioClip(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IAudioClip_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioClip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAudioClip(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static IAudioClip dynamic_cast(IClip clip) {
    // A null clip is sent as pointer 0, a zero result from a failed native cast maps to null, and
    // the new wrapper does not own the object.
    long cPtr = xeditJNI.IAudioClip_dynamic_cast(IClip.getCPtr(clip), clip);
    return (cPtr == 0) ? null : new IAudioClip(cPtr, false);
  }

}
