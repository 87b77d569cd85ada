/*
 * Wraps a native audio-only media-info record: channel count, sample rate, bits per sample,
 * timebase and duration, each read or written through xeditJNI on this class's pointer. The base
 * SMediaInfo holds the upcast pointer for the media-type accessors. delete releases this level and
 * then defers to the base.
 */
package com.ds.xedit.jni;

public class SAudioMediaInfo extends SMediaInfo {
  private transient long swigCPtr;

  protected SAudioMediaInfo(long cPtr, boolean cMemoryOwn) {
    // Hands the upcast pointer to the base, so both levels refer to the same native object through
    // different pointers.
    super(xeditJNI.SAudioMediaInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SAudioMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the shared flag before super.delete() stops the base from also calling
      // delete_SMediaInfo on the upcast pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_SAudioMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SAudioMediaInfo() {
    this(xeditJNI.new_SAudioMediaInfo(), true);
  }

  public void setNChannelCount(int value) {
    xeditJNI.SAudioMediaInfo_nChannelCount_set(swigCPtr, this, value);
  }

  public int getNChannelCount() {
    return xeditJNI.SAudioMediaInfo_nChannelCount_get(swigCPtr, this);
  }

  public void setNSampleRate(int value) {
    xeditJNI.SAudioMediaInfo_nSampleRate_set(swigCPtr, this, value);
  }

  public int getNSampleRate() {
    return xeditJNI.SAudioMediaInfo_nSampleRate_get(swigCPtr, this);
  }

  public void setNBitsPerSample(int value) {
    xeditJNI.SAudioMediaInfo_nBitsPerSample_set(swigCPtr, this, value);
  }

  public int getNBitsPerSample() {
    return xeditJNI.SAudioMediaInfo_nBitsPerSample_get(swigCPtr, this);
  }

  public void setRTimebase(Rational value) {
    xeditJNI.SAudioMediaInfo_rTimebase_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRTimebase() {
    long cPtr = xeditJNI.SAudioMediaInfo_rTimebase_get(swigCPtr, this);
    // Returns null for a zero pointer, and otherwise a Rational built with an ownership flag of
    // false.
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setNDuration(long value) {
    xeditJNI.SAudioMediaInfo_nDuration_set(swigCPtr, this, value);
  }

  public long getNDuration() {
    return xeditJNI.SAudioMediaInfo_nDuration_get(swigCPtr, this);
  }

}
