/*
 * Wraps a native image media-info record with width, height and an image-type enum, accessed
 * through xeditJNI on this class's pointer. The upcast pointer lives in SMediaInfo for the
 * media-type accessors, and delete unwinds this level before the base.
 */
package com.ds.xedit.jni;

public class SImageMediaInfo extends SMediaInfo {
  private transient long swigCPtr;

  protected SImageMediaInfo(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.SImageMediaInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SImageMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the inherited flag here keeps the following super.delete() from calling
      // delete_SMediaInfo a second time.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_SImageMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SImageMediaInfo() {
    this(xeditJNI.new_SImageMediaInfo(), true);
  }

  public void setNWidth(int value) {
    xeditJNI.SImageMediaInfo_nWidth_set(swigCPtr, this, value);
  }

  public int getNWidth() {
    return xeditJNI.SImageMediaInfo_nWidth_get(swigCPtr, this);
  }

  public void setNHeight(int value) {
    xeditJNI.SImageMediaInfo_nHeight_set(swigCPtr, this, value);
  }

  public int getNHeight() {
    return xeditJNI.SImageMediaInfo_nHeight_get(swigCPtr, this);
  }

  public void setEImageType(EImageType value) {
    // Sends the enum's swigValue. A null value throws NullPointerException.
    xeditJNI.SImageMediaInfo_eImageType_set(swigCPtr, this, value.swigValue());
  }

  public EImageType getEImageType() {
    return EImageType.swigToEnum(xeditJNI.SImageMediaInfo_eImageType_get(swigCPtr, this));
  }

}
