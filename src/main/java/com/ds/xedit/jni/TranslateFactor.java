/*
 * Holds a layer's X and Y factors as floats behind a handle, each read and written through
 * xeditJNI calls keyed by swigCPtr.
 */
package com.ds.xedit.jni;

/**
 * 图层的平移因子
 */
public class TranslateFactor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * When cMemoryOwn is false, delete() only zeroes the handle and leaves freeing to whoever holds
   * cPtr.
   */
  protected TranslateFactor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TranslateFactor obj) {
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
        xeditJNI.delete_TranslateFactor(swigCPtr);
      }
      // Whether owned or not, swigCPtr ends at 0, so a later delete() or finalize() does nothing
      // and later accessors pass 0.
      swigCPtr = 0;
    }
  }

  /**
   * 图层平移x轴的因子，其余轴以左上角为基准原点，水平向右是X轴，垂直向下是Y轴
   */
  public void setFX(float value) {
    xeditJNI.TranslateFactor_fX_set(swigCPtr, this, value);
  }

  /**
   * 图层平移x轴的因子，其余轴以左上角为基准原点，水平向右是X轴，垂直向下是Y轴
   */
  public float getFX() {
    return xeditJNI.TranslateFactor_fX_get(swigCPtr, this);
  }

  /**
   * 图层平移y轴的因子，其余轴以左上角为基准原点，水平向右是X轴，垂直向下是Y轴
   */
  public void setFY(float value) {
    xeditJNI.TranslateFactor_fY_set(swigCPtr, this, value);
  }

  /**
   * 图层平移y轴的因子，其余轴以左上角为基准原点，水平向右是X轴，垂直向下是Y轴
   */
  public float getFY() {
    return xeditJNI.TranslateFactor_fY_get(swigCPtr, this);
  }

  /**
   * 图层平移的时候使用的因子
   * 如果是平移,则fX和fY分别表示X轴和Y轴的平移占比,取值范围[0,1]
   * 如果是裁剪,则fX和fY分别表示裁剪后显示的X和Y轴的占比,取值范围(0,1]
   */
  public TranslateFactor() {
    this(xeditJNI.new_TranslateFactor(), true);
  }

}
