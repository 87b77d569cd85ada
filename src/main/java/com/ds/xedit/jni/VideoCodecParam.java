/*
 * Extends CodecParam with video settings (pixel format, width, height, interlacing, field order
 * and a reserved short array) behind its own handle, while the base class receives an upcast
 * handle for its inherited accessors. Enum values cross to xeditJNI as ints via swigValue() and
 * come back through EPixFormat.swigToEnum. delete() frees the derived handle when owned and then
 * defers to CodecParam.delete().
 */
package com.ds.xedit.jni;

/**
 * 视频编码参数
 */
public class VideoCodecParam extends CodecParam {
  private transient long swigCPtr;

  protected VideoCodecParam(long cPtr, boolean cMemoryOwn) {
    // The ownership flag goes to the base class, which holds swigCMemOwn for both levels since
    // this class declares none.
    super(xeditJNI.VideoCodecParam_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoCodecParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited flag here means super.delete() later sees swigCMemOwn false after
        // the derived handle has been freed.
        swigCMemOwn = false;
        xeditJNI.delete_VideoCodecParam(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * 像素格式
   */
  public void setEPixFormat(EPixFormat value) {
    // A null value throws NullPointerException before any xeditJNI call.
    xeditJNI.VideoCodecParam_ePixFormat_set(swigCPtr, this, value.swigValue());
  }

  /**
   * 像素格式
   */
  public EPixFormat getEPixFormat() {
    return EPixFormat.swigToEnum(xeditJNI.VideoCodecParam_ePixFormat_get(swigCPtr, this));
  }

  /**
   * 视频宽度
   */
  public void setNWidth(int value) {
    xeditJNI.VideoCodecParam_nWidth_set(swigCPtr, this, value);
  }

  /**
   * 视频宽度
   */
  public int getNWidth() {
    return xeditJNI.VideoCodecParam_nWidth_get(swigCPtr, this);
  }

  /**
   * 视频高度
   */
  public void setNHeight(int value) {
    xeditJNI.VideoCodecParam_nHeight_set(swigCPtr, this, value);
  }

  /**
   * 视频高度
   */
  public int getNHeight() {
    return xeditJNI.VideoCodecParam_nHeight_get(swigCPtr, this);
  }

  /**
   * 是否隔行扫描
   */
  public void setBInterlaced(boolean value) {
    xeditJNI.VideoCodecParam_bInterlaced_set(swigCPtr, this, value);
  }

  /**
   * 是否隔行扫描
   */
  public boolean getBInterlaced() {
    return xeditJNI.VideoCodecParam_bInterlaced_get(swigCPtr, this);
  }

  /**
   * 是否先计算高场
   */
  public void setBTopFieldFirst(boolean value) {
    xeditJNI.VideoCodecParam_bTopFieldFirst_set(swigCPtr, this, value);
  }

  /**
   * 是否先计算高场
   */
  public boolean getBTopFieldFirst() {
    return xeditJNI.VideoCodecParam_bTopFieldFirst_get(swigCPtr, this);
  }

  /**
   * 保留字段
   */
  public void setReserved(short[] value) {
    xeditJNI.VideoCodecParam_reserved_set(swigCPtr, this, value);
  }

  /**
   * 保留字段
   */
  public short[] getReserved() {
    return xeditJNI.VideoCodecParam_reserved_get(swigCPtr, this);
  }

  public VideoCodecParam() {
    this(xeditJNI.new_VideoCodecParam(), true);
  }

}
