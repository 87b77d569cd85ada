/*
 * Java handle to a native text element that extends CBaseElement, with get and set pairs for font,
 * fill, content and filter id, and with clone and a checked downcast from IElement. The class
 * keeps its own pointer to the derived object, while the base receives the upcast pointer, so the
 * two fields can hold different addresses for the same native object. Freeing runs derived first,
 * then base.
 */
package com.ds.xedit.jni;

public class CTextElement extends CBaseElement {
  private transient long swigCPtr;

  protected CTextElement(long cPtr, boolean cMemoryOwn) {
    // The base is given the pointer returned by CTextElement_SWIGUpcast, not cPtr, because the
    // base part of the native object may sit at another address.
    super(xeditJNI.CTextElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CTextElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * The inherited ownership flag is cleared before the derived native delete, and super.delete
   * then runs with the flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CTextElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CTextElement() {
    this(xeditJNI.new_CTextElement(), true);
  }

  public IElement clone() {
    // A zero result gives null; otherwise the copy is wrapped as an IElement with the flag false.
    long cPtr = xeditJNI.CTextElement_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new IElement(cPtr, false);
  }

  public Font getFont() {
    // There is no zero check here, so the wrapper is always built, with the flag false.
    return new Font(xeditJNI.CTextElement_getFont(swigCPtr, this), false);
  }

  public void setFont(Font font) {
    xeditJNI.CTextElement_setFont(swigCPtr, this, Font.getCPtr(font), font);
  }

  public int getFill() {
    return xeditJNI.CTextElement_getFill(swigCPtr, this);
  }

  public void setFill(int fill) {
    xeditJNI.CTextElement_setFill(swigCPtr, this, fill);
  }

  public String getContent() {
    return xeditJNI.CTextElement_getContent(swigCPtr, this);
  }

  public void setContent(String content) {
    xeditJNI.CTextElement_setContent(swigCPtr, this, content);
  }

  public String getFilterId() {
    return xeditJNI.CTextElement_getFilterId(swigCPtr, this);
  }

  public void setFilterId(String str) {
    xeditJNI.CTextElement_setFilterId(swigCPtr, this, str);
  }

  public static CTextElement dynamic_cast(IElement inImpl) {
    // The cast is done natively and gives 0 when inImpl is not a text element, and that case
    // returns null. For example, an IElement for another element kind yields null, while a match
    // gives a wrapper with the flag false.
    long cPtr = xeditJNI.CTextElement_dynamic_cast(IElement.getCPtr(inImpl), inImpl);
    return (cPtr == 0) ? null : new CTextElement(cPtr, false);
  }

}
