/*
 * Wraps a native clip by its raw address and forwards each getter to a static native call in
 * xeditJNI, passing the address and this object. The swigCMemOwn flag decides whether delete,
 * which finalize also calls, frees the native clip.
 */
package com.ds.xedit.jni;

public class IClip {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IClip(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IClip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native delete, so a repeat call, or finalize after an explicit
   * delete, never frees twice; the address is zeroed even when this wrapper does not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IClip(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes delete only drop the address, leaving the native clip alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IClip_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IClip_change_ownership(this, swigCPtr, true);
  }

  public IClip() {
    this(0, false);
  }

  public long getId() {
    return xeditJNI.IClip_getId(swigCPtr, this);
  }

  public EClipType getType() {
    return EClipType.swigToEnum(xeditJNI.IClip_getType(swigCPtr, this));
  }

  public long getRefMediaId() {
    return xeditJNI.IClip_getRefMediaId(swigCPtr, this);
  }

  public long getOffsetOnTrack() {
    return xeditJNI.IClip_getOffsetOnTrack(swigCPtr, this);
  }

  public long getDuration() {
    return xeditJNI.IClip_getDuration(swigCPtr, this);
  }

  public long getOffsetInMedia() {
    return xeditJNI.IClip_getOffsetInMedia(swigCPtr, this);
  }

}
