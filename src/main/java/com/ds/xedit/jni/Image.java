/*
 * Wraps a native image record with type, path and size fields. Each getter and setter forwards
 * directly to a native field accessor. The public constructor creates a native record that the
 * wrapper owns and frees on delete or finalization. getSize returns a non-owning wrapper around
 * the embedded size, so deleting it leaves the Image untouched.
 */
package com.ds.xedit.jni;

public class Image
{
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected Image(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Image obj)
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
        xeditJNI.delete_Image(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setType(EImageType value)
  {
    // The enum is sent as its swigValue integer, so a null value throws NullPointerException
    // before the native call.
    xeditJNI.Image_type_set(swigCPtr, this, value.swigValue());
  }
  
  public EImageType getType()
  {
    return EImageType.swigToEnum(xeditJNI.Image_type_get(swigCPtr, this));
  }
  
  public void setPath(String value)
  {
    xeditJNI.Image_path_set(swigCPtr, this, value);
  }
  
  public String getPath()
  {
    return xeditJNI.Image_path_get(swigCPtr, this);
  }
  
  public void setSize(GSize value)
  {
    // A null GSize is passed as pointer 0.
    xeditJNI.Image_size_set(swigCPtr, this, GSize.getCPtr(value), value);
  }
  
  public GSize getSize()
  {
    long cPtr = xeditJNI.Image_size_get(swigCPtr, this);
    // The field is not copied here, so the wrapper reads the Image's own size storage.
    return (cPtr == 0) ? null : new GSize(cPtr, false);
  }
  
  public Image()
  {
    this(xeditJNI.new_Image(), true);
  }
}
