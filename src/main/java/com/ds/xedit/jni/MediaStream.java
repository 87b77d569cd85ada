/*
 * Exposes the fields of a native stream-description record through getter and setter pairs, each
 * of which is a single native call on the held address. Objects made with the public constructor
 * own a freshly allocated record and free it on delete or finalization. Objects built from an
 * existing address own it only when told so. Rational and codec values come back wrapped without
 * ownership, so deleting them frees nothing.
 */
package com.ds.xedit.jni;

/**
 * Container for information about a single Stream in a video file.
 */
public class MediaStream {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record. It is cleared before the free so that a
   * repeated delete cannot free the record twice.
   */
  protected transient boolean swigCMemOwn;

  protected MediaStream(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final MediaStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Lets garbage collection release owned native memory when the caller never calls delete.
    delete();
  }

  public synchronized void delete() {
    // A zero address means the record was already released, so each later call does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_MediaStream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNSize(final SWIGTYPE_p_int16_t value) {
    xeditJNI.MediaStream_nSize_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public SWIGTYPE_p_int16_t getNSize() {
    // Each call wraps the returned address in a new handle object.
    return new SWIGTYPE_p_int16_t(xeditJNI.MediaStream_nSize_get(swigCPtr, this), true);
  }

  public void setNIndex(final int value) {
    xeditJNI.MediaStream_nIndex_set(swigCPtr, this, value);
  }

  public int getNIndex() {
    return xeditJNI.MediaStream_nIndex_get(swigCPtr, this);
  }

  public void setNID(final int value) {
    xeditJNI.MediaStream_nID_set(swigCPtr, this, value);
  }

  public int getNID() {
    return xeditJNI.MediaStream_nID_get(swigCPtr, this);
  }

  public void setRTimebase(final Rational value) {
    // Both the native address and the wrapper itself are passed to the native setter.
    xeditJNI.MediaStream_rTimebase_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRTimebase() {
    final long cPtr = xeditJNI.MediaStream_rTimebase_get(swigCPtr, this);
    // A zero address yields null. Otherwise the wrapper does not own the value, so deleting it
    // frees nothing.
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setRDuration(final Rational value) {
    xeditJNI.MediaStream_rDuration_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRDuration() {
    final long cPtr = xeditJNI.MediaStream_rDuration_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setRDAR(final Rational value) {
    xeditJNI.MediaStream_rDAR_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRDAR() {
    final long cPtr = xeditJNI.MediaStream_rDAR_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setRFrameRate(final Rational value) {
    xeditJNI.MediaStream_rFrameRate_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRFrameRate() {
    final long cPtr = xeditJNI.MediaStream_rFrameRate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setEFrameRateMode(final EFrameRateMode value) {
    // Enum constants cross the native boundary as their integer codes and are mapped back by
    // swigToEnum on read.
    xeditJNI.MediaStream_eFrameRateMode_set(swigCPtr, this, value.swigValue());
  }

  public EFrameRateMode getEFrameRateMode() {
    return EFrameRateMode.swigToEnum(xeditJNI.MediaStream_eFrameRateMode_get(swigCPtr, this));
  }

  public void setNFrameCount(final long value) {
    xeditJNI.MediaStream_nFrameCount_set(swigCPtr, this, value);
  }

  public long getNFrameCount() {
    return xeditJNI.MediaStream_nFrameCount_get(swigCPtr, this);
  }

  public void setEStandard(final EStandard value) {
    xeditJNI.MediaStream_eStandard_set(swigCPtr, this, value.swigValue());
  }

  public EStandard getEStandard() {
    return EStandard.swigToEnum(xeditJNI.MediaStream_eStandard_get(swigCPtr, this));
  }

  public void setBHasBFrames(final boolean value) {
    xeditJNI.MediaStream_bHasBFrames_set(swigCPtr, this, value);
  }

  public boolean getBHasBFrames() {
    return xeditJNI.MediaStream_bHasBFrames_get(swigCPtr, this);
  }

  public void setCodecParameters(final CodecParameters value) {
    xeditJNI.MediaStream_codecParameters_set(swigCPtr, this, CodecParameters.getCPtr(value), value);
  }

  public CodecParameters getCodecParameters() {
    final long cPtr = xeditJNI.MediaStream_codecParameters_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CodecParameters(cPtr, false);
  }

  public MediaStream() {
    // Allocates a new native record and takes ownership of it, so delete or finalization frees it.
    this(xeditJNI.new_MediaStream(), true);
  }

}
