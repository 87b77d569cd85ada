/*
 * Wraps a native scale record (X and Y factors plus center X and Y) behind a pointer and an
 * ownership flag. Each float accessor forwards the pointer and this wrapper to an xeditJNI get or
 * set call. The public constructor creates and owns the native object, and delete, also run from
 * finalize, releases it at most once.
 */
package com.ds.xedit.jni;

public class ScaleFactor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ScaleFactor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScaleFactor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Running it repeatedly is harmless: after the first call swigCPtr is 0. Because the flag is
   * cleared before delete_ScaleFactor, even a throwing native call cannot lead to a second delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_ScaleFactor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFX(float value) {
    // Passing this keeps the wrapper reachable during the native call.
    xeditJNI.ScaleFactor_fX_set(swigCPtr, this, value);
  }

  public float getFX() {
    return xeditJNI.ScaleFactor_fX_get(swigCPtr, this);
  }

  public void setFY(float value) {
    xeditJNI.ScaleFactor_fY_set(swigCPtr, this, value);
  }

  public float getFY() {
    return xeditJNI.ScaleFactor_fY_get(swigCPtr, this);
  }

  public void setFCenterX(float value) {
    xeditJNI.ScaleFactor_fCenterX_set(swigCPtr, this, value);
  }

  public float getFCenterX() {
    return xeditJNI.ScaleFactor_fCenterX_get(swigCPtr, this);
  }

  public void setFCenterY(float value) {
    xeditJNI.ScaleFactor_fCenterY_set(swigCPtr, this, value);
  }

  public float getFCenterY() {
    return xeditJNI.ScaleFactor_fCenterY_get(swigCPtr, this);
  }

  public ScaleFactor() {
    this(xeditJNI.new_ScaleFactor(), true);
  }

}
