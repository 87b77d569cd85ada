/*
 * Root wrapper for a native buffer that Java code can also subclass. The public constructor
 * allocates an owned native IBuffer and connects this object as its director, and getType reports
 * its kind as an EBufferType.
 */
package com.ds.xedit.jni;

public class IBuffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IBuffer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IBuffer_change_ownership(this, swigCPtr, true);
  }

  public EBufferType getType() {
    return EBufferType.swigToEnum(xeditJNI.IBuffer_getType(swigCPtr, this));
  }

  public IBuffer() {
    this(xeditJNI.new_IBuffer(), true);
    // Connecting after the this(...) call means swigCPtr and swigCMemOwn are already set when they
    // are passed to the native side.
    xeditJNI.IBuffer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
