/*
 * Creates and owns a native observer, then registers this Java object as its director, so native
 * callbacks can reach overrides in subclasses.
 */
package com.ds.xedit.jni;

/**
 * An observer of an IObservable. A director: the engine calls the Java overrides.
 */
public class IObserver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete, so delete only clears the address and leaves the native
   * observer alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public IObserver() {
    this(xeditJNI.new_IObserver(), true);
    xeditJNI.IObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
