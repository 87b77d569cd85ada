/*
 * Base wrapper for native streams that holds the address and the ownership flag shared with
 * subclasses such as IPictureStreamBase, and reports the stream type as an EStreamType.
 */
package com.ds.xedit.jni;

public class IStream {
  private transient long swigCPtr;
  /**
   * Protected so that subclasses can clear it before their own free and keep the base from freeing
   * a second time.
   */
  protected transient boolean swigCMemOwn;

  protected IStream(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IStream stream)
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
        this.swigCMemOwn = false;
        xeditJNI.delete_IStream(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public IStream()
  {
    // Holds address 0 without ownership, so delete does nothing.
    this(0L, false);
  }

  public EStreamType GetStreamType()
  {
    // The native int is mapped to an EStreamType through swigToEnum.
    return EStreamType.swigToEnum(xeditJNI.IStream_GetStreamType(this.swigCPtr, this));
  }
}
