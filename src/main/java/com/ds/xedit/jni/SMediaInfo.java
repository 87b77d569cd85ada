/*
 * Base wrapper for the native media-info records. It holds the upcast pointer and the ownership
 * flag that subclasses share and clear in their own delete. Its only property is the media type,
 * sent and read as an enum's swigValue.
 */
package com.ds.xedit.jni;

public class SMediaInfo {
  private transient long swigCPtr;
  /**
   * Protected so that subclasses can clear it before calling super.delete().
   */
  protected transient boolean swigCMemOwn;

  protected SMediaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_SMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SMediaInfo() {
    this(xeditJNI.new_SMediaInfo__SWIG_0(), true);
  }

  public SMediaInfo(XEditMediaType type) {
    // Passes type.swigValue() to the native constructor, so a null type throws
    // NullPointerException.
    this(xeditJNI.new_SMediaInfo__SWIG_1(type.swigValue()), true);
  }

  public void setEMediaType(XEditMediaType value) {
    xeditJNI.SMediaInfo_eMediaType_set(swigCPtr, this, value.swigValue());
  }

  public XEditMediaType getEMediaType() {
    return XEditMediaType.swigToEnum(xeditJNI.SMediaInfo_eMediaType_get(swigCPtr, this));
  }

}
