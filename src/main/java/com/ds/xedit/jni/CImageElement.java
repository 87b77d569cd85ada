package com.ds.xedit.jni;

/**
 * <h1>CImageElement class definition.</h1>
 * CImageElement provides a reference image element for the overlay and the repeat
 * operation in the video editor.
 * */
public class CImageElement extends CBaseElement {
  /**
   * Image element that adds a reference path to the base element.
   */
  private transient long swigCPtr;

  protected CImageElement(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.CImageElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CImageElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees through this class first. The cleared ownership flag keeps the base deletes from freeing
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CImageElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CImageElement() {
    this(xeditJNI.new_CImageElement(), true);
  }

  /**
   * The copy is made on the native side. The result is a non-owning IElement, or null when the
   * native call returns 0.
   */
  public IElement clone() {
    long cPtr = xeditJNI.CImageElement_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new IElement(cPtr, false);
  }

  /**
   * Returns the reference path of the image
   * @see ImageElement::getHref()
   *  
   * */
  public String getHref() {
    return xeditJNI.CImageElement_getHref(swigCPtr, this);
  }

  /**
   * Sets the reference path of the image
   * @see ImageElement::setHref()
   * */
  public void setHref(String href) {
    xeditJNI.CImageElement_setHref(swigCPtr, this, href);
  }

  /**
   * Returns null when pRefObj is null or is not natively an image element. Otherwise the wrapper
   * does not own the native object.
   */
  public static CImageElement dynamic_cast(IElement pRefObj) {
    long cPtr = xeditJNI.CImageElement_dynamic_cast(IElement.getCPtr(pRefObj), pRefObj);
    return (cPtr == 0) ? null : new CImageElement(cPtr, false);
  }

}
