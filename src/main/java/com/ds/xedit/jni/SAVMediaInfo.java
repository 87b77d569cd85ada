/*
 * Wraps a native media-info record that holds video fields (size, frame rate, field order,
 * duration) and audio fields (channels, sample rate, bits per sample). Each field goes through an
 * xeditJNI call on this class's own pointer, while the inherited media-type accessors use the
 * upcast pointer kept by SMediaInfo. delete clears this level first and then calls the base.
 */
package com.ds.xedit.jni;

public class SAVMediaInfo extends SMediaInfo {
  /**
   * Points at the derived object and is separate from the base's private pointer, which holds the
   * upcast value.
   */
  private transient long swigCPtr;

  protected SAVMediaInfo(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer and the same ownership flag, so base accessors work on
    // the base view of this object.
    super(xeditJNI.SAVMediaInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SAVMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is the base's flag. Clearing it here means the super.delete() below only
      // zeroes the base pointer and skips delete_SMediaInfo, so only delete_SAVMediaInfo is
      // called.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_SAVMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SAVMediaInfo() {
    this(xeditJNI.new_SAVMediaInfo(), true);
  }

  public void setNWidth(int value) {
    xeditJNI.SAVMediaInfo_nWidth_set(swigCPtr, this, value);
  }

  public int getNWidth() {
    return xeditJNI.SAVMediaInfo_nWidth_get(swigCPtr, this);
  }

  public void setNHeight(int value) {
    xeditJNI.SAVMediaInfo_nHeight_set(swigCPtr, this, value);
  }

  public int getNHeight() {
    return xeditJNI.SAVMediaInfo_nHeight_get(swigCPtr, this);
  }

  public void setRFramerate(Rational value) {
    xeditJNI.SAVMediaInfo_rFramerate_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRFramerate() {
    long cPtr = xeditJNI.SAVMediaInfo_rFramerate_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the Rational is built with an ownership flag of
    // false.
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setNDuration(long value) {
    xeditJNI.SAVMediaInfo_nDuration_set(swigCPtr, this, value);
  }

  public long getNDuration() {
    return xeditJNI.SAVMediaInfo_nDuration_get(swigCPtr, this);
  }

  public void setEFieldOrder(EAVFieldOrder value) {
    // A null value throws NullPointerException before any native call.
    xeditJNI.SAVMediaInfo_eFieldOrder_set(swigCPtr, this, value.swigValue());
  }

  public EAVFieldOrder getEFieldOrder() {
    return EAVFieldOrder.swigToEnum(xeditJNI.SAVMediaInfo_eFieldOrder_get(swigCPtr, this));
  }

  public void setNAudioChannelCount(int value) {
    xeditJNI.SAVMediaInfo_nAudioChannelCount_set(swigCPtr, this, value);
  }

  public int getNAudioChannelCount() {
    return xeditJNI.SAVMediaInfo_nAudioChannelCount_get(swigCPtr, this);
  }

  public void setNAudioSampleRate(int value) {
    xeditJNI.SAVMediaInfo_nAudioSampleRate_set(swigCPtr, this, value);
  }

  public int getNAudioSampleRate() {
    return xeditJNI.SAVMediaInfo_nAudioSampleRate_get(swigCPtr, this);
  }

  public void setNAudioBitsPerSample(int value) {
    xeditJNI.SAVMediaInfo_nAudioBitsPerSample_set(swigCPtr, this, value);
  }

  public int getNAudioBitsPerSample() {
    return xeditJNI.SAVMediaInfo_nAudioBitsPerSample_get(swigCPtr, this);
  }

}
