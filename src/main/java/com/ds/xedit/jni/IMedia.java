/*
 * Wraps a native media item with an id and type, and creates clips from it through two newClip
 * overloads, one of which takes an offset. The public constructor allocates an owned native media
 * object and connects it to this instance so subclasses can override its methods.
 */
package com.ds.xedit.jni;

public class IMedia {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMedia(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMedia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IMedia(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IMedia_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IMedia_change_ownership(this, swigCPtr, true);
  }

  public long getId() {
    return xeditJNI.IMedia_getId(swigCPtr, this);
  }

  public XEditMediaType getMediaType() {
    return XEditMediaType.swigToEnum(xeditJNI.IMedia_getMediaType(swigCPtr, this));
  }

  /**
   * Null for address 0; otherwise the IClip does not own the new native clip, so its delete leaves
   * the clip allocated.
   */
  public IClip newClip() {
    long cPtr = xeditJNI.IMedia_newClip__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new IClip(cPtr, false);
  }

  /**
   * Works like newClip() but forwards the offset to the second native overload.
   */
  public IClip newClip(long offset) {
    long cPtr = xeditJNI.IMedia_newClip__SWIG_1(swigCPtr, this, offset);
    return (cPtr == 0) ? null : new IClip(cPtr, false);
  }

  public IMedia() {
    this(xeditJNI.new_IMedia(), true);
    xeditJNI.IMedia_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
