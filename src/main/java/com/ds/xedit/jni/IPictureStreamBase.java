/*
 * Extends IStream for a native picture stream, keeping its own address while the base class holds
 * the upcast address of the same object. GetItem, PopItem, GetItemCount, Reset and Extend forward
 * to xeditJNI.
 */
package com.ds.xedit.jni;

public class IPictureStreamBase extends IStream {
  private transient long swigCPtr;

  protected IPictureStreamBase(long cPtr, boolean cMemoryOwn)
  {
    // The base class receives the address after the native upcast, which may differ from cPtr;
    // both layers share the ownership flag kept in IStream.
    super(xeditJNI.IPictureStreamBase_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IPictureStreamBase base)
  {
    return base == null ? 0L : base.swigCPtr;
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
        // swigCMemOwn is the field inherited from IStream, so clearing it here makes super.delete
        // skip a second free and only zero the base address.
        xeditJNI.delete_IPictureStreamBase(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public int GetItem(IPicture picture)
  {
    // The picture is passed only as a Java object, with no address.
    return xeditJNI.IPictureStreamBase_GetItem(this.swigCPtr, this, picture);
  }

  public void PopItem()
  {
    xeditJNI.IPictureStreamBase_PopItem(this.swigCPtr, this);
  }

  public int GetItemCount()
  {
    return xeditJNI.IPictureStreamBase_GetItemCount(this.swigCPtr, this);
  }

  public void Reset()
  {
    xeditJNI.IPictureStreamBase_Reset(this.swigCPtr, this);
  }

  public void Extend(int count)
  {
    xeditJNI.IPictureStreamBase_Extend(this.swigCPtr, this, count);
  }
}
