/*
 * Wraps a native rotation record (angle plus center X and Y) behind a pointer and an ownership
 * flag, and each float accessor forwards that pointer to an xeditJNI get or set call. The public
 * constructor creates the native object and owns it. delete, which finalize also runs, hands an
 * owned pointer to delete_RotateFactor once and then zeroes it.
 */
package com.ds.xedit.jni;

public class RotateFactor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RotateFactor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RotateFactor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call, or finalize after an explicit delete, finds swigCPtr at 0 and does nothing. The
   * flag is cleared before the native call, so a later call can never delete twice even if that
   * call throws.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_RotateFactor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFAngle(float value) {
    // Passing this beside the pointer keeps the wrapper reachable for the whole native call.
    xeditJNI.RotateFactor_fAngle_set(swigCPtr, this, value);
  }

  public float getFAngle() {
    return xeditJNI.RotateFactor_fAngle_get(swigCPtr, this);
  }

  public void setFCenterX(float value) {
    xeditJNI.RotateFactor_fCenterX_set(swigCPtr, this, value);
  }

  public float getFCenterX() {
    return xeditJNI.RotateFactor_fCenterX_get(swigCPtr, this);
  }

  public void setFCenterY(float value) {
    xeditJNI.RotateFactor_fCenterY_set(swigCPtr, this, value);
  }

  public float getFCenterY() {
    return xeditJNI.RotateFactor_fCenterY_get(swigCPtr, this);
  }

  public RotateFactor() {
    this(xeditJNI.new_RotateFactor(), true);
  }

}
