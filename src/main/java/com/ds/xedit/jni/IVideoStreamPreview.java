/*
 * Wraps a native video stream preview, a subtype of IPreview, and exposes its stream index. On
 * delete it frees its native object only if it owns it, zeroes its pointer, then lets the parent
 * release its own handle.
 */
package com.ds.xedit.jni;

public class IVideoStreamPreview extends IPreview {
  private transient long swigCPtr;
  
  protected IVideoStreamPreview(long cPtr, boolean cMemoryOwn)
  {
    super(xeditJNI.IVideoStreamPreview_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IVideoStreamPreview obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public synchronized void delete()
  {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        xeditJNI.delete_IVideoStreamPreview(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public int getStreamIndex()
  {
    return xeditJNI.IVideoStreamPreview_getStreamIndex(swigCPtr, this);
  }
}
