/*
 * Wraps a native preview that gives a size, a frame count, frames by index and the frame nearest a
 * given time. Frames come back as non-owning PreviewFrame wrappers, or null when native code
 * returns address 0.
 */
package com.ds.xedit.jni;

public class IPreview {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPreview(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IPreview preview)
  {
    return preview == null ? 0L : preview.swigCPtr;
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
        xeditJNI.delete_IPreview(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public GSize getPreviewSize()
  {
    // The size wrapper owns the returned address and frees it on its own delete or finalize.
    return new GSize(xeditJNI.IPreview_getPreviewSize(this.swigCPtr, this), true);
  }

  public int getPreviewFrameCount()
  {
    return xeditJNI.IPreview_getPreviewFrameCount(this.swigCPtr, this);
  }

  public PreviewFrame getPreviewFrame(int index)
  {
    long ptr = xeditJNI.IPreview_getPreviewFrame(this.swigCPtr, this, index);
    return ptr == 0L ? null : new PreviewFrame(ptr, false);
  }

  public PreviewFrame getPreviewFrameNearBy(Rational time)
  {
    // A null time passes address 0 along with the null object.
    long ptr = xeditJNI.IPreview_getPreviewFrameNearBy(this.swigCPtr, this, Rational.getCPtr(time), time);
    return ptr == 0L ? null : new PreviewFrame(ptr, false);
  }
}
