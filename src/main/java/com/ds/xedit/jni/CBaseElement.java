package com.ds.xedit.jni;

/**
 * Defines base implementation of CElement.
 * */
public class CBaseElement extends IElement {
  /**
   * Element base with an id, a position rectangle and scale, rotate and translate factors, all
   * kept on the native side.
   */
  private transient long swigCPtr;

  protected CBaseElement(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.CBaseElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CBaseElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees through this class first and clears the shared ownership flag. super.delete then only
   * zeroes the inherited pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CBaseElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns type information
   * @see IElement::getElementType()
   * */
  public EElementType getElementType() {
    return EElementType.swigToEnum(xeditJNI.CBaseElement_getElementType(swigCPtr, this));
  }

  /**
   * Returns element id
   * @see IElement::getId()
   * */
  public String getId() {
    return xeditJNI.CBaseElement_getId(swigCPtr, this);
  }

  /**
   * Sets the element id
   * @see IElement::setId()
   * */
  public void setId(String id) {
    xeditJNI.CBaseElement_setId(swigCPtr, this, id);
  }

  /**
   * Returns position rectangle
   * @see IElement::getPosRect()
   * */
  public Rect2 getPosRect() {
    // Passed true, so the caller's wrapper owns the returned rectangle and frees it on delete.
    return new Rect2(xeditJNI.CBaseElement_getPosRect(swigCPtr, this), true);
  }

  /**
   * Sets postion rectangle
   * @see IElement::setPosRect()
   * */
  public void setPosRect(Rect2 rect) {
    // A null rect is passed as pointer 0.
    xeditJNI.CBaseElement_setPosRect(swigCPtr, this, Rect2.getCPtr(rect), rect);
  }

  /**
   * Returns the scale factor
   * @see IElement::getScaleFactor()
   * */
  public ScaleFactor getScaleFactor() {
    // Unlike getPosRect, the wrapper is created without ownership, so deleting it frees nothing.
    // The same holds for the rotate and translate getters.
    return new ScaleFactor(xeditJNI.CBaseElement_getScaleFactor(swigCPtr, this), false);
  }

  /**
   * Sets the scale factor
   * @see IElement::setScaleFactor()
   * */
  public void setScaleFactor(ScaleFactor factor) {
    // A null factor is passed as pointer 0.
    xeditJNI.CBaseElement_setScaleFactor(swigCPtr, this, ScaleFactor.getCPtr(factor), factor);
  }

  /**
   * Returns the rotate factor
   * @see IElement::getRotateFactor()
   * */
  public RotateFactor getRotateFactor() {
    return new RotateFactor(xeditJNI.CBaseElement_getRotateFactor(swigCPtr, this), false);
  }

  /**
   * Sets the rotate factor
   * @see IElement::setRotateFactor()
   * */
  public void setRotateFactor(RotateFactor factor) {
    xeditJNI.CBaseElement_setRotateFactor(swigCPtr, this, RotateFactor.getCPtr(factor), factor);
  }

  /**
   * Returns the translate factor
   * @see IElement::getTranslateFactor()
   * */
  public TranslateFactor getTranslateFactor() {
    return new TranslateFactor(xeditJNI.CBaseElement_getTranslateFactor(swigCPtr, this), false);
  }

  /**
   * Sets the translate factor
   * @see IElement::setTranslateFactor()
   * */
  public void setTranslateFactor(TranslateFactor factor) {
    xeditJNI.CBaseElement_setTranslateFactor(swigCPtr, this, TranslateFactor.getCPtr(factor), factor);
  }

}
