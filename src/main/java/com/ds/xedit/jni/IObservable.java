/*
 * Wraps a native observable object behind a JNI handle and forwards every observer operation to
 * static methods of xeditJNI, passing the stored address and this wrapper. The public constructor
 * creates a native object, takes ownership of it and registers this Java object with it through
 * director_connect. delete frees the native object at most once, and only when this wrapper owns
 * it. It then sets the address to 0, so later calls pass 0 to native code.
 */
package com.ds.xedit.jni;

public class IObservable {
  /**
   * Native address of the wrapped object; 0 after delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete must free the native object; when false, delete only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  protected IObservable(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IObservable observable)
  {
    // A null wrapper maps to address 0, so native calls can receive a missing argument.
    return observable == null ? 0L : observable.swigCPtr;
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
        // Ownership is cleared before the free and the address is zeroed below, so a later call,
        // such as finalize after an explicit delete, skips the free.
        this.swigCMemOwn = false;
        xeditJNI.delete_IObservable(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void swigDirectorDisconnect()
  {
    // Ownership is cleared first, so the delete that follows only zeroes the address and frees
    // nothing.
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    xeditJNI.IObservable_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    xeditJNI.IObservable_change_ownership(this, this.swigCPtr, true);
  }

  public void addObserver(IObserver observer)
  {
    xeditJNI.IObservable_addObserver(this.swigCPtr, this, IObserver.getCPtr(observer), observer);
  }

  public void deleteObserver(IObserver observer)
  {
    xeditJNI.IObservable_deleteObserver(this.swigCPtr, this, IObserver.getCPtr(observer), observer);
  }

  public void deleteAllObservers()
  {
    xeditJNI.IObservable_deleteAllObservers(this.swigCPtr, this);
  }

  public int getObserverCount()
  {
    return xeditJNI.IObservable_getObserverCount(this.swigCPtr, this);
  }

  public IObserver getObserver(int index)
  {
    long ptr = xeditJNI.IObservable_getObserver(this.swigCPtr, this, index);
    // The returned wrapper does not own the observer, so deleting it never frees the native
    // observer; address 0 gives null.
    return ptr == 0L ? null : new IObserver(ptr, false);
  }

  public void notifyAllObservers()
  {
    xeditJNI.IObservable_notifyAllObservers(this.swigCPtr, this);
  }

  public IObservable()
  {
    this(xeditJNI.new_IObservable(), true);
    // This runs after this(...) has stored the address and ownership flag, which are passed on
    // here.
    xeditJNI.IObservable_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
}
