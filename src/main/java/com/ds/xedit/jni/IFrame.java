/*
 * Wraps a native frame: it reads the frame's type and timestamp, sets the timestamp, and copies
 * another frame into it through CopyFrom, whose int result comes straight from the native call.
 */
package com.ds.xedit.jni;

public class IFrame {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Makes a wrapper with address 0 and no ownership, so delete has nothing to free.
   */
  public IFrame() {
    this(0, false);
  }

  public EFrameType GetFrameType() {
    return EFrameType.swigToEnum(xeditJNI.IFrame_GetFrameType(swigCPtr, this));
  }

  public long GetFramePts() {
    return xeditJNI.IFrame_GetFramePts(swigCPtr, this);
  }

  public int CopyFrom(IFrame src) {
    return xeditJNI.IFrame_CopyFrom(swigCPtr, this, IFrame.getCPtr(src), src);
  }

  public void SetPts(long pts) {
    xeditJNI.IFrame_SetPts(swigCPtr, this, pts);
  }

}
