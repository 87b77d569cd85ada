/*
 * Wraps a native output stream whose write, flush, close and seek calls forward to xeditJNI with
 * the stored address and this wrapper. The native int or long results come back unchanged. The
 * public constructor creates and owns a native object and connects this Java object as its
 * director. delete frees that object at most once and then zeroes the address.
 */
package com.ds.xedit.jni;

public class IOutputStream {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IOutputStream(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IOutputStream stream)
  {
    return stream == null ? 0L : stream.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // The flag is cleared before the free and the address is zeroed below, so finalize after
        // an explicit delete does nothing.
        this.swigCMemOwn = false;
        xeditJNI.delete_IOutputStream(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    xeditJNI.IOutputStream_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    xeditJNI.IOutputStream_change_ownership(this, this.swigCPtr, true);
  }

  public int write(SWIGTYPE_p_unsigned_char data, int size)
  {
    // data is passed as the raw address held by its pointer wrapper, or 0 when it is null; size is
    // forwarded without any check.
    return xeditJNI.IOutputStream_write(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), size);
  }

  public int flush()
  {
    return xeditJNI.IOutputStream_flush(this.swigCPtr, this);
  }

  public int close()
  {
    return xeditJNI.IOutputStream_close(this.swigCPtr, this);
  }

  public long seek(long offset)
  {
    return xeditJNI.IOutputStream_seek(this.swigCPtr, this, offset);
  }

  public IOutputStream()
  {
    this(xeditJNI.new_IOutputStream(), true);
    // This must follow the delegating constructor so that swigCPtr and swigCMemOwn are already set
    // when they are passed.
    xeditJNI.IOutputStream_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
}
