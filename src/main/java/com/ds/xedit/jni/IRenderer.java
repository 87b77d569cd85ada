/*
 * Wraps a native renderer with a single render call that takes a buffer. The public constructor
 * creates and owns the native object and connects this Java object as its director. delete frees
 * the object at most once, and only when this wrapper owns it.
 */
package com.ds.xedit.jni;

public class IRenderer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRenderer(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IRenderer renderer)
  {
    return renderer == null ? 0L : renderer.swigCPtr;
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
        xeditJNI.delete_IRenderer(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    // Ownership is cleared first, so delete only zeroes the address.
    delete();
  }

  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    xeditJNI.IRenderer_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    xeditJNI.IRenderer_change_ownership(this, this.swigCPtr, true);
  }

  public int render(IBuffer buffer)
  {
    // A null buffer is passed as address 0.
    return xeditJNI.IRenderer_render(this.swigCPtr, this, IBuffer.getCPtr(buffer), buffer);
  }

  public IRenderer()
  {
    this(xeditJNI.new_IRenderer(), true);
    // This runs after the address and ownership flag are stored, which are passed on here.
    xeditJNI.IRenderer_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
}
