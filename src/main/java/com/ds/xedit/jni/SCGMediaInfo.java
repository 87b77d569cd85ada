/*
 * Wraps a native media-info record with width, height, frame rate and duration, accessed through
 * xeditJNI on this class's pointer. SMediaInfo keeps the upcast pointer for the media-type
 * accessors. delete zeroes this pointer and then the base's.
 */
package com.ds.xedit.jni;

public class SCGMediaInfo extends SMediaInfo {
  private transient long swigCPtr;

  protected SCGMediaInfo(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer together with the ownership flag.
    super(xeditJNI.SCGMediaInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SCGMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only this level calls a native delete, because the base flag is false by the time
      // super.delete() runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_SCGMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SCGMediaInfo() {
    this(xeditJNI.new_SCGMediaInfo(), true);
  }

  public void setNWidth(int value) {
    xeditJNI.SCGMediaInfo_nWidth_set(swigCPtr, this, value);
  }

  public int getNWidth() {
    return xeditJNI.SCGMediaInfo_nWidth_get(swigCPtr, this);
  }

  public void setNHeight(int value) {
    xeditJNI.SCGMediaInfo_nHeight_set(swigCPtr, this, value);
  }

  public int getNHeight() {
    return xeditJNI.SCGMediaInfo_nHeight_get(swigCPtr, this);
  }

  public void setRFramerate(Rational value) {
    xeditJNI.SCGMediaInfo_rFramerate_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRFramerate() {
    long cPtr = xeditJNI.SCGMediaInfo_rFramerate_get(swigCPtr, this);
    // Zero maps to null, and any other pointer becomes a Rational with an ownership flag of false.
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setNDuration(long value) {
    xeditJNI.SCGMediaInfo_nDuration_set(swigCPtr, this, value);
  }

  public long getNDuration() {
    return xeditJNI.SCGMediaInfo_nDuration_get(swigCPtr, this);
  }

}
