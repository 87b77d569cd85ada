/*
 * Narrows an IClip to an image clip and reads its position rectangle.
 */
package com.ds.xedit.jni;

public class IImageClip extends IClip {
  private transient long swigCPtr;

  /**
   * The base IClip keeps an upcast address, while this class keeps the image clip's own address.
   */
  protected IImageClip(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IImageClip_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageClip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IImageClip(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Rect2 getPosRect() {
    return new Rect2(xeditJNI.IImageClip_getPosRect(swigCPtr, this), true);
  }

  /**
   * Returns null when the native cast gives address 0; success yields a non-owning wrapper, so
   * deleting it leaves the clip allocated.
   */
  public static IImageClip dynamic_cast(IClip clip) {
    long cPtr = xeditJNI.IImageClip_dynamic_cast(IClip.getCPtr(clip), clip);
    return (cPtr == 0) ? null : new IImageClip(cPtr, false);
  }

}
