/*
 * Read-only wrapper over a native packet stream that reports its media type, stream index, time
 * base and frame rate. There is no public constructor, so instances are built only through the
 * protected one from a native address.
 */
package com.ds.xedit.jni;

public class IPacketStream {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPacketStream(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IPacketStream stream)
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
        xeditJNI.delete_IPacketStream(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public EMediaType GetMediaType()
  {
    return EMediaType.swigToEnum(xeditJNI.IPacketStream_GetMediaType(this.swigCPtr, this));
  }

  public int GetStreamIndex()
  {
    return xeditJNI.IPacketStream_GetStreamIndex(this.swigCPtr, this);
  }

  public Rational GetTimebase()
  {
    // The Rational wrapper is created owning the returned address, so its own delete or finalize
    // frees it. Each call yields a separate wrapper.
    return new Rational(xeditJNI.IPacketStream_GetTimebase(this.swigCPtr, this), true);
  }

  public Rational GetFrameRate()
  {
    return new Rational(xeditJNI.IPacketStream_GetFrameRate(this.swigCPtr, this), true);
  }
}
