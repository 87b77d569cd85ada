/*
 * Wraps a native integer point whose two coordinates are read and written through native calls on
 * the held address. The ownership flag decides whether delete frees it.
 */
package com.ds.xedit.jni;

/**
 * Point where both coordinates are integer values.
 */
public class Point {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Point(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final Point obj) {
    // A null wrapper maps to address zero for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared first so the object is never freed twice.
        swigCMemOwn = false;
        xeditJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNX(final int value) {
    xeditJNI.Point_nX_set(swigCPtr, this, value);
  }

  public int getNX() {
    return xeditJNI.Point_nX_get(swigCPtr, this);
  }

  public void setNY(final int value) {
    xeditJNI.Point_nY_set(swigCPtr, this, value);
  }

  public int getNY() {
    return xeditJNI.Point_nY_get(swigCPtr, this);
  }

  public Point() {
    // Allocates the native point and takes ownership of it.
    this(xeditJNI.new_Point(), true);
  }

}
