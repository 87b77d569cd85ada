/*
 * Wraps a native byte input stream with read, seek, available, skip and close, each forwarded to
 * one static native call whose result is returned unchanged. The public constructor allocates an
 * owned native stream and connects it to this instance, so a subclass can supply the stream's
 * behaviour.
 */
package com.ds.xedit.jni;

public class IInputStream {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IInputStream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInputStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IInputStream(swigCPtr);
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
    xeditJNI.IInputStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IInputStream_change_ownership(this, swigCPtr, true);
  }

  /**
   * Only the buffer's address crosses into native code; size is passed as given, and the int
   * result is returned as it is.
   */
  public int read(SWIGTYPE_p_unsigned_char buffer, int size) {
    return xeditJNI.IInputStream_read(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), size);
  }

  public long seek(long offset) {
    return xeditJNI.IInputStream_seek(swigCPtr, this, offset);
  }

  public long available() {
    return xeditJNI.IInputStream_available(swigCPtr, this);
  }

  public long skip(long n) {
    return xeditJNI.IInputStream_skip(swigCPtr, this, n);
  }

  /**
   * close does not call delete; the native object stays allocated until delete or finalize runs.
   */
  public int close() {
    return xeditJNI.IInputStream_close(swigCPtr, this);
  }

  public IInputStream() {
    this(xeditJNI.new_IInputStream(), true);
    xeditJNI.IInputStream_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
