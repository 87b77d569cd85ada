/*
 * Wraps a native integer rectangle described by its four edges, left, top, right and bottom, each
 * read and written through a native call on the held address. Whether delete frees the native
 * object depends on the ownership flag set at construction.
 */
package com.ds.xedit.jni;

public class Rect {
  private transient long swigCPtr;
  /**
   * True only for wrappers that must free their native rectangle. The public constructor sets it.
   */
  protected transient boolean swigCMemOwn;

  protected Rect(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final Rect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Address zero marks a released wrapper, so further delete calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_Rect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNLeft(final int value) {
    xeditJNI.Rect_nLeft_set(swigCPtr, this, value);
  }

  public int getNLeft() {
    return xeditJNI.Rect_nLeft_get(swigCPtr, this);
  }

  public void setNTop(final int value) {
    xeditJNI.Rect_nTop_set(swigCPtr, this, value);
  }

  public int getNTop() {
    return xeditJNI.Rect_nTop_get(swigCPtr, this);
  }

  public void setNRight(final int value) {
    xeditJNI.Rect_nRight_set(swigCPtr, this, value);
  }

  public int getNRight() {
    return xeditJNI.Rect_nRight_get(swigCPtr, this);
  }

  public void setNBottom(final int value) {
    xeditJNI.Rect_nBottom_set(swigCPtr, this, value);
  }

  public int getNBottom() {
    return xeditJNI.Rect_nBottom_get(swigCPtr, this);
  }

  public Rect() {
    this(xeditJNI.new_Rect(), true);
  }

}
