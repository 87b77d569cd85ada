/*
 * Wraps a native font record: the public constructor creates one this wrapper owns, and the
 * protected one can wrap a record owned elsewhere. Each accessor reads or writes one native field
 * through the stored address, so after delete every call passes address 0.
 */
package com.ds.xedit.jni;

/**
 * The font of a text element: family, size in project pixels, bold and italic.
 */
public class Font {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Font(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static and null-tolerant, so callers can hand a possibly null Font to native code as address
   * 0.
   */
  protected static long getCPtr(Font obj) {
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
        xeditJNI.delete_Font(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Font() {
    this(xeditJNI.new_Font(), true);
  }

  public void setStrFontFamily(String value) {
    xeditJNI.Font_strFontFamily_set(swigCPtr, this, value);
  }

  public String getStrFontFamily() {
    return xeditJNI.Font_strFontFamily_get(swigCPtr, this);
  }

  public void setNFontSize(int value) {
    xeditJNI.Font_nFontSize_set(swigCPtr, this, value);
  }

  public int getNFontSize() {
    return xeditJNI.Font_nFontSize_get(swigCPtr, this);
  }

  public void setBIsBold(boolean value) {
    xeditJNI.Font_bIsBold_set(swigCPtr, this, value);
  }

  public void setBIsItalic(boolean value) {
    xeditJNI.Font_bIsItalic_set(swigCPtr, this, value);
  }
}
