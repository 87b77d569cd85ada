/*
 * Wraps a native filter with an id and type, forwarding each call to a static native method. Its
 * public constructor allocates an owned native filter and connects it to this instance; delete
 * frees it once, and later delete or finalize calls find address 0 and do nothing.
 */
package com.ds.xedit.jni;

public class IFilter {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IFilter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Sets the Java flag and passes the same choice, together with this instance, to the native
   * side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IFilter_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IFilter_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns null when the native clone yields address 0; a non-null result is not owned by its
   * wrapper.
   */
  public IFilter clone() {
    long cPtr = xeditJNI.IFilter_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new IFilter(cPtr, false);
  }

  public EFilterType getFilterType() {
    return EFilterType.swigToEnum(xeditJNI.IFilter_getFilterType(swigCPtr, this));
  }

  public String getId() {
    return xeditJNI.IFilter_getId(swigCPtr, this);
  }

  public void setId(String id) {
    xeditJNI.IFilter_setId(swigCPtr, this, id);
  }

  public IFilter() {
    this(xeditJNI.new_IFilter(), true);
    xeditJNI.IFilter_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
