/*
 * Extends IStream with item access: GetItem, PopItem, GetItemCount, Reset and Extend each forward
 * to one static native call on this class's own address.
 */
package com.ds.xedit.jni;

public class IFrameStreamBase extends IStream {
  private transient long swigCPtr;

  /**
   * The base receives the address converted to its IStream view, while this class keeps the
   * original for its own calls.
   */
  protected IFrameStreamBase(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IFrameStreamBase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFrameStreamBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After freeing through the derived delete, the shared ownership flag is false, so super.delete
   * only zeroes the base address instead of freeing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IFrameStreamBase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int GetItem(IFrame frame) {
    return xeditJNI.IFrameStreamBase_GetItem(swigCPtr, this, frame);
  }

  public void PopItem() {
    xeditJNI.IFrameStreamBase_PopItem(swigCPtr, this);
  }

  public int GetItemCount() {
    return xeditJNI.IFrameStreamBase_GetItemCount(swigCPtr, this);
  }

  public void Reset() {
    xeditJNI.IFrameStreamBase_Reset(swigCPtr, this);
  }

  public void Extend(int frms) {
    xeditJNI.IFrameStreamBase_Extend(swigCPtr, this, frms);
  }

}
