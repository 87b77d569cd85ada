/*
 * Java handle to a native status-codec description: it is built from a name, a StatusCodeErrorDesc
 * and a count, and queried for its name or for error text by status, with every call passing the
 * stored pointer to xeditJNI. The handle holds a native pointer and an ownership flag, and the
 * native object is freed only when that flag is set.
 */
package com.ds.xedit.jni;

public class CStatusCodecDesc {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CStatusCodecDesc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CStatusCodecDesc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the pointer is zeroed, so a second call, or
   * finalize after delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CStatusCodecDesc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CStatusCodecDesc(String nm, StatusCodeErrorDesc errorDescs, int errorDescNumber) {
    // The new native object is owned by this wrapper, and a null errorDescs becomes pointer 0
    // through getCPtr.
    this(xeditJNI.new_CStatusCodecDesc(nm, StatusCodeErrorDesc.getCPtr(errorDescs), errorDescs, errorDescNumber), true);
  }

  public String GetName() {
    return xeditJNI.CStatusCodecDesc_GetName(swigCPtr, this);
  }

  public boolean GetErrorDesc(int status, String typeOut) {
    return xeditJNI.CStatusCodecDesc_GetErrorDesc(swigCPtr, this, status, typeOut);
  }

}
