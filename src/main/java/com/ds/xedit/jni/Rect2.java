/*
 * Wraps a native integer rectangle given by its top-left corner plus width and height, rather than
 * the far edges used by Rect. Its fields are read and written through native calls on the held
 * address.
 */
package com.ds.xedit.jni;

/**
 * Rectangle where all values are integer.
 */
public class Rect2 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Rect2(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final Rect2 obj) {
    // Null maps to address zero for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Frees owned native memory if the caller never called delete.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_Rect2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNLeft(final int value) {
    xeditJNI.Rect2_nLeft_set(swigCPtr, this, value);
  }

  public int getNLeft() {
    return xeditJNI.Rect2_nLeft_get(swigCPtr, this);
  }

  public void setNTop(final int value) {
    xeditJNI.Rect2_nTop_set(swigCPtr, this, value);
  }

  public int getNTop() {
    return xeditJNI.Rect2_nTop_get(swigCPtr, this);
  }

  public void setNWidth(final int value) {
    xeditJNI.Rect2_nWidth_set(swigCPtr, this, value);
  }

  public int getNWidth() {
    return xeditJNI.Rect2_nWidth_get(swigCPtr, this);
  }

  public void setNHeight(final int value) {
    xeditJNI.Rect2_nHeight_set(swigCPtr, this, value);
  }

  public int getNHeight() {
    return xeditJNI.Rect2_nHeight_get(swigCPtr, this);
  }

  public Rect2() {
    // Allocates a new native rectangle that this wrapper owns.
    this(xeditJNI.new_Rect2(), true);
  }

}
