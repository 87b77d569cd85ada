/*
 * Wraps a native path converter whose convert and unconvert methods pass a string to xeditJNI and
 * return its string result. The public constructor creates and owns the native object and
 * registers this Java object as its director. swigReleaseOwnership and swigTakeOwnership move the
 * duty to free the object between Java and native code.
 */
package com.ds.xedit.jni;

public class IPathConverter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPathConverter(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IPathConverter converter)
  {
    return converter == null ? 0L : converter.swigCPtr;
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
        xeditJNI.delete_IPathConverter(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    // Ownership is cleared first, so delete only forgets the address.
    delete();
  }

  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    // Both the Java flag and the native side are updated with the new owner.
    xeditJNI.IPathConverter_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    xeditJNI.IPathConverter_change_ownership(this, this.swigCPtr, true);
  }

  public String convert(String path)
  {
    return xeditJNI.IPathConverter_convert(this.swigCPtr, this, path);
  }

  public String unconvert(String path)
  {
    return xeditJNI.IPathConverter_unconvert(this.swigCPtr, this, path);
  }

  public IPathConverter()
  {
    this(xeditJNI.new_IPathConverter(), true);
    xeditJNI.IPathConverter_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
}
