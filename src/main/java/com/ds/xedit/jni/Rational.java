/*
 * Wraps a native num/den pair read-only; the two getters fetch numerator and denominator in
 * separate calls. No division happens here, so callers compute the value themselves, for example
 * 30000 over 1001 as about 29.97, and a zero denominator reaches them unchanged.
 */
package com.ds.xedit.jni;

/**
 * A rational number (num/den) of the engine: frame rates, time bases, progress.
 */
public class Rational {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Rational(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Rational obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_Rational(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getNNum() {
    return xeditJNI.Rational_nNum_get(swigCPtr, this);
  }

  public long getNDen() {
    return xeditJNI.Rational_nDen_get(swigCPtr, this);
  }
}
