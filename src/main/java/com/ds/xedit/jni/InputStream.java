/*
 * Wraps a native input stream handle and forwards reads, seeks and end-of-file checks to native
 * calls on the held address, while the base stream wrapper does its own ownership bookkeeping.
 */
package com.ds.xedit.jni;

/**
 * Native input stream supporting reading, seeking and end-of-file checks.
 */
public class InputStream extends IStream {
  private transient long swigCPtr;

  protected InputStream(final long cPtr, final boolean cMemoryOwn) {
    // The base class gets the address converted to its own type, while this class keeps the
    // original address for its own native calls.
    super(xeditJNI.InputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final InputStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_InputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base cleanup runs last, after ownership here has been cleared.
    super.delete();
  }

  public int Read(final SWIGTYPE_p_void p_buf, final int nCount) {
    return xeditJNI.InputStream_Read(swigCPtr, this, SWIGTYPE_p_void.getCPtr(p_buf), nCount);
  }

  public int Seek(final long nOffset, final EIOSeekFlag eFlag) {
    return xeditJNI.InputStream_Seek(swigCPtr, this, nOffset, eFlag.swigValue());
  }

  public boolean EOFReached() {
    return xeditJNI.InputStream_EOFReached(swigCPtr, this);
  }

}
