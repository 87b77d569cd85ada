/*
 * Wraps a native element and forwards its id, type, position rectangle and scale, rotate and
 * translate factors to static native calls. The public constructor allocates and owns a native
 * element and connects it to this Java object, so subclasses can supply behaviour the native side
 * calls into. Getters differ in ownership: the rectangle comes back as an owned copy, while the
 * factors and clones come back as wrappers that do not free their native object.
 */
package com.ds.xedit.jni;

public class IElement {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership so that delete only forgets the address without freeing the native element.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IElement_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IElement_change_ownership(this, swigCPtr, true);
  }

  /**
   * A zero address from the native clone yields null; otherwise the wrapper does not own the copy,
   * so its delete leaves the copy allocated.
   */
  public IElement clone() {
    long cPtr = xeditJNI.IElement_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new IElement(cPtr, false);
  }

  public EElementType getElementType() {
    return EElementType.swigToEnum(xeditJNI.IElement_getElementType(swigCPtr, this));
  }

  public String getId() {
    return xeditJNI.IElement_getId(swigCPtr, this);
  }

  public void setId(String id) {
    xeditJNI.IElement_setId(swigCPtr, this, id);
  }

  public Rect2 getPosRect() {
    return new Rect2(xeditJNI.IElement_getPosRect(swigCPtr, this), true);
  }

  public void setPosRect(Rect2 rect) {
    // Passes the Rect2 object beside its address so it stays reachable for the length of the
    // native call.
    xeditJNI.IElement_setPosRect(swigCPtr, this, Rect2.getCPtr(rect), rect);
  }

  public ScaleFactor getScaleFactor() {
    return new ScaleFactor(xeditJNI.IElement_getScaleFactor(swigCPtr, this), false);
  }

  public void setScaleFactor(ScaleFactor factor) {
    xeditJNI.IElement_setScaleFactor(swigCPtr, this, ScaleFactor.getCPtr(factor), factor);
  }

  public RotateFactor getRotateFactor() {
    return new RotateFactor(xeditJNI.IElement_getRotateFactor(swigCPtr, this), false);
  }

  public void setRotateFactor(RotateFactor factor) {
    xeditJNI.IElement_setRotateFactor(swigCPtr, this, RotateFactor.getCPtr(factor), factor);
  }

  public TranslateFactor getTranslateFactor() {
    return new TranslateFactor(xeditJNI.IElement_getTranslateFactor(swigCPtr, this), false);
  }

  public void setTranslateFactor(TranslateFactor factor) {
    xeditJNI.IElement_setTranslateFactor(swigCPtr, this, TranslateFactor.getCPtr(factor), factor);
  }

  public IElement() {
    this(xeditJNI.new_IElement(), true);
    xeditJNI.IElement_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
