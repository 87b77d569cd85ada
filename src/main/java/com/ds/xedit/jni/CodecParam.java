/*
 * Java handle for a native CodecParam. It holds the pointer and frees the native object only when
 * it owns it.
 */
package com.ds.xedit.jni;

/**
 * The codec parameters shared by audio and video streams.
 */
public class CodecParam {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CodecParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CodecParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and zeroes the pointer afterwards. A second call, or
   * finalize after an explicit delete, therefore never frees the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CodecParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
