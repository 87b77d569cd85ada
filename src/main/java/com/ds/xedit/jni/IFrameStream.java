/*
 * Wraps a native frame stream, reporting its media type, timebase and frame rate.
 */
package com.ds.xedit.jni;

public class IFrameStream {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IFrameStream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFrameStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the stream; the address is zeroed in either case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IFrameStream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EMediaType GetMediaType() {
    return EMediaType.swigToEnum(xeditJNI.IFrameStream_GetMediaType(swigCPtr, this));
  }

  /**
   * The Rational is built as owned, so its own delete or finalize frees the native value;
   * GetFrameRate works the same way.
   */
  public Rational GetTimebase() {
    return new Rational(xeditJNI.IFrameStream_GetTimebase(swigCPtr, this), true);
  }

  public Rational GetFrameRate() {
    return new Rational(xeditJNI.IFrameStream_GetFrameRate(swigCPtr, this), true);
  }

}
