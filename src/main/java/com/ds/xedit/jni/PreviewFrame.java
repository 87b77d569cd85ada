/*
 * Wraps a native preview-frame record that holds a path string and a time offset, each read and
 * written through native calls on the held address.
 */
package com.ds.xedit.jni;

/**
 * A representation for a Frame for a preview-file.
 */
public class PreviewFrame {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PreviewFrame(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final PreviewFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_PreviewFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPath(final String value) {
    // The Java string is converted at the native boundary on each set and get.
    xeditJNI.PreviewFrame_path_set(swigCPtr, this, value);
  }

  public String getPath() {
    return xeditJNI.PreviewFrame_path_get(swigCPtr, this);
  }

  public void setRTimeOffset(final Rational value) {
    xeditJNI.PreviewFrame_rTimeOffset_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRTimeOffset() {
    final long cPtr = xeditJNI.PreviewFrame_rTimeOffset_get(swigCPtr, this);
    // A zero address yields null. Otherwise the returned Rational does not own its native value,
    // so deleting it frees nothing.
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public PreviewFrame() {
    this(xeditJNI.new_PreviewFrame(), true);
  }

}
