/*
 * Java handle to a native pair of short and long description strings, read and written through
 * xeditJNI with the stored pointer. The public constructor owns a new native object, and delete
 * frees it only while the ownership flag is set.
 */
package com.ds.xedit.jni;

public class Description {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Description(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Description obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the free and zeroing the pointer after it makes repeated delete and
   * the finalizer safe to call again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_Description(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setShortDesc(String value) {
    xeditJNI.Description_shortDesc_set(swigCPtr, this, value);
  }

  public String getShortDesc() {
    return xeditJNI.Description_shortDesc_get(swigCPtr, this);
  }

  public void setLongDesc(String value) {
    xeditJNI.Description_longDesc_set(swigCPtr, this, value);
  }

  public String getLongDesc() {
    return xeditJNI.Description_longDesc_get(swigCPtr, this);
  }

  public Description() {
    this(xeditJNI.new_Description(), true);
  }

}
