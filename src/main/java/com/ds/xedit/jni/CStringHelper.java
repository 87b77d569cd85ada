/*
 * Java handle to a native string-conversion helper whose six methods each pass the stored pointer
 * and one input to a matching xeditJNI call. Methods that return SWIGTYPE_p_wchar_t wrap the
 * native pointer they get back. Ownership follows the usual pair of a pointer and a flag: the
 * public constructor owns its native object, and delete releases it once.
 */
package com.ds.xedit.jni;

public class CStringHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CStringHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CStringHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the pointer is then zeroed, so repeated calls
   * and the later finalize are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CStringHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CStringHelper() {
    this(xeditJNI.new_CStringHelper(), true);
  }

  /**
   * A null inSrc is passed to native code as pointer 0, because getCPtr maps null to 0.
   */
  public String W2C(SWIGTYPE_p_wchar_t inSrc) {
    return xeditJNI.CStringHelper_W2C(swigCPtr, this, SWIGTYPE_p_wchar_t.getCPtr(inSrc));
  }

  public SWIGTYPE_p_wchar_t C2W(String inSrc) {
    // A zero result becomes null; any other result is wrapped with the flag false.
    long cPtr = xeditJNI.CStringHelper_C2W(swigCPtr, this, inSrc);
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  public String T2C(String inSrc) {
    return xeditJNI.CStringHelper_T2C(swigCPtr, this, inSrc);
  }

  public SWIGTYPE_p_wchar_t T2W(String inSrc) {
    long cPtr = xeditJNI.CStringHelper_T2W(swigCPtr, this, inSrc);
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  public String C2T(String inSrc) {
    return xeditJNI.CStringHelper_C2T(swigCPtr, this, inSrc);
  }

  public String W2T(SWIGTYPE_p_wchar_t inSrc) {
    return xeditJNI.CStringHelper_W2T(swigCPtr, this, SWIGTYPE_p_wchar_t.getCPtr(inSrc));
  }

}
