/*
 * Wraps an audio codec parameter record as a subclass of CodecParam. It keeps its own handle,
 * while the superclass holds an upcast handle for the base part. The field accessors forward this
 * class's handle to xeditJNI. delete releases the audio record if it is owned, then chains to
 * CodecParam.delete.
 */
package com.ds.xedit.jni;

public class AudioCodecParam extends CodecParam {
  private transient long swigCPtr;

  protected AudioCodecParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the handle returned by AudioCodecParam_SWIGUpcast, so the two levels
    // may hold different addresses for one object. Both levels get the same ownership flag.
    super(xeditJNI.AudioCodecParam_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioCodecParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clears the inherited flag before super.delete runs, so the base level then sees the
        // record as no longer owned.
        swigCMemOwn = false;
        xeditJNI.delete_AudioCodecParam(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this handle is already 0, which lets the base level clear its own handle as
    // well.
    super.delete();
  }

  public void setESampleFmt(ESampleFormat value) {
    // A null format throws NullPointerException at value.swigValue() before the native setter is
    // reached.
    xeditJNI.AudioCodecParam_eSampleFmt_set(swigCPtr, this, value.swigValue());
  }

  public ESampleFormat getESampleFmt() {
    // The stored integer is mapped back to an ESampleFormat constant by swigToEnum.
    return ESampleFormat.swigToEnum(xeditJNI.AudioCodecParam_eSampleFmt_get(swigCPtr, this));
  }

  public void setNSampleRate(int value) {
    xeditJNI.AudioCodecParam_nSampleRate_set(swigCPtr, this, value);
  }

  public int getNSampleRate() {
    return xeditJNI.AudioCodecParam_nSampleRate_get(swigCPtr, this);
  }

  public void setNBitsPerSample(int value) {
    xeditJNI.AudioCodecParam_nBitsPerSample_set(swigCPtr, this, value);
  }

  public int getNBitsPerSample() {
    return xeditJNI.AudioCodecParam_nBitsPerSample_get(swigCPtr, this);
  }

  public void setNChannels(int value) {
    xeditJNI.AudioCodecParam_nChannels_set(swigCPtr, this, value);
  }

  public int getNChannels() {
    return xeditJNI.AudioCodecParam_nChannels_get(swigCPtr, this);
  }

  public void setReserved(short[] value) {
    xeditJNI.AudioCodecParam_reserved_set(swigCPtr, this, value);
  }

  public short[] getReserved() {
    return xeditJNI.AudioCodecParam_reserved_get(swigCPtr, this);
  }

  public AudioCodecParam() {
    // Allocates a new audio parameter record owned by this wrapper.
    this(xeditJNI.new_AudioCodecParam(), true);
  }

}
