/*
 * Wraps a native video buffer in a Java handle and forwards each query to xeditJNI along with the
 * stored pointer. The constructor keeps the raw pointer here and gives the parent an upcast
 * pointer, so delete releases this level first and then calls super.delete. The public no-argument
 * constructor creates a native object and connects this instance as a SWIG director, so native
 * code can call overridden Java methods.
 */
package com.ds.xedit.jni;

public class IVideoBuffer extends IBuffer {
  private transient long swigCPtr;
  
  protected IVideoBuffer(long cPtr, boolean cMemoryOwn)
  {
    // The parent gets the pointer converted to its base type, while this class keeps the derived
    // pointer for its own calls.
    super(xeditJNI.IVideoBuffer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IVideoBuffer obj)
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
        xeditJNI.delete_IVideoBuffer(swigCPtr);
      }
      // Zeroing the pointer makes a second delete, such as an explicit call followed by finalize,
      // skip the native free.
      swigCPtr = 0;
    }
    super.delete();
  }
  
  protected void swigDirectorDisconnect()
  {
    // Clearing ownership first means delete only drops the handle and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    xeditJNI.IVideoBuffer_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    xeditJNI.IVideoBuffer_change_ownership(this, swigCPtr, true);
  }
  
  public GSize getVideoRect()
  {
    // The wrapper is created as owner, so the returned size is freed when that GSize is deleted or
    // finalized.
    return new GSize(xeditJNI.IVideoBuffer_getVideoRect(swigCPtr, this), true);
  }
  
  public EPixFormat getPixelFormat()
  {
    return EPixFormat.swigToEnum(xeditJNI.IVideoBuffer_getPixelFormat(swigCPtr, this));
  }
  
  public EBufferLocation getLocation()
  {
    return EBufferLocation.swigToEnum(xeditJNI.IVideoBuffer_getLocation(swigCPtr, this));
  }
  
  public int getPlaneCount()
  {
    return xeditJNI.IVideoBuffer_getPlaneCount(swigCPtr, this);
  }
  
  public SWIGTYPE_p_unsigned_char getPlanePointer(int planeIndex)
  {
    long cPtr = xeditJNI.IVideoBuffer_getPlanePointer(swigCPtr, this, planeIndex);
    // A zero pointer becomes null, and a non-null result is a non-owning view, so plane memory
    // stays with this buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  public int getPlaneLineSize(int planeIndex)
  {
    return xeditJNI.IVideoBuffer_getPlaneLineSize(swigCPtr, this, planeIndex);
  }
  
  public int getSize(int extra)
  {
    return xeditJNI.IVideoBuffer_getSize(swigCPtr, this, extra);
  }
  
  public IVideoBuffer()
  {
    this(xeditJNI.new_IVideoBuffer(), true);
    // The director connection runs after construction, because it needs swigCPtr and swigCMemOwn
    // to be set.
    xeditJNI.IVideoBuffer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
