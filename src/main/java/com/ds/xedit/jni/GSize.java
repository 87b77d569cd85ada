/*
 * Wraps a native width/height record by its address and has no accessors of its own. Only the
 * ownership flag decides whether delete frees the record; either way, delete zeroes the address.
 */
package com.ds.xedit.jni;

/**
 * A width and height in pixels.
 */
public class GSize {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GSize obj) {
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
        xeditJNI.delete_GSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
