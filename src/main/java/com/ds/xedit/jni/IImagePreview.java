/*
 * Adds no calls to IPreview; it only keeps its own native address and frees through its own delete
 * before the base clears its copy.
 */
package com.ds.xedit.jni;

public class IImagePreview extends IPreview {
  private transient long swigCPtr;

  protected IImagePreview(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IImagePreview_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImagePreview obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IImagePreview(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
