/*
 * Wraps an object constructed around a CStatusCodecDesc and releases it through delete or finalize
 * when this wrapper owns it.
 */
package com.ds.xedit.jni;

public class CAutoInitStatusCodecDescProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CAutoInitStatusCodecDescProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAutoInitStatusCodecDescProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CAutoInitStatusCodecDescProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CAutoInitStatusCodecDescProxy(CStatusCodecDesc _pStatusContainer) {
    // Passes both the raw handle and the CStatusCodecDesc wrapper, so a null argument arrives as
    // handle 0. The new object is owned by this wrapper.
    this(xeditJNI.new_CAutoInitStatusCodecDescProxy(CStatusCodecDesc.getCPtr(_pStatusContainer), _pStatusContainer), true);
  }

}
