/*
 * Wraps a native picture that holds a pixel format, a size, and data and pitch for each plane. The
 * public constructor keeps address 0 without ownership. Init forwards the format, width, height
 * and pitch array to native code, and CopyFrom copies from another picture.
 */
package com.ds.xedit.jni;

public class IPicture {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPicture(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IPicture picture)
  {
    return picture == null ? 0L : picture.swigCPtr;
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
        xeditJNI.delete_IPicture(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public IPicture()
  {
    this(0L, false);
  }

  public int Init(EPixFormat format, int width, int height, long[] pitches)
  {
    // format must not be null because swigValue is called on it; the pitches array is passed as it
    // stands.
    return xeditJNI.IPicture_Init(this.swigCPtr, this, format.swigValue(), width, height, pitches);
  }

  public EPixFormat GetPixelFormat()
  {
    return EPixFormat.swigToEnum(xeditJNI.IPicture_GetPixelFormat(this.swigCPtr, this));
  }

  public int GetPixelWidth()
  {
    return xeditJNI.IPicture_GetPixelWidth(this.swigCPtr, this);
  }

  public int GetPixelHeight()
  {
    return xeditJNI.IPicture_GetPixelHeight(this.swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char GetPlaneData(int plane)
  {
    long ptr = xeditJNI.IPicture_GetPlaneData(this.swigCPtr, this, plane);
    // The plane wrapper does not own the memory; it is null when native code returns 0.
    return ptr == 0L ? null : new SWIGTYPE_p_unsigned_char(ptr, false);
  }

  public long GetPlanePitch(int plane)
  {
    return xeditJNI.IPicture_GetPlanePitch(this.swigCPtr, this, plane);
  }

  public int CopyFrom(IPicture picture)
  {
    // A null source picture passes address 0.
    return xeditJNI.IPicture_CopyFrom(this.swigCPtr, this, getCPtr(picture), picture);
  }
}
