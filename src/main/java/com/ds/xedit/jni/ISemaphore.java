/*
 * Wraps a native semaphore with Increase, GetValue, Wait and WaitTimeout, each returning the
 * native int result. There is no public constructor, so instances come only through the protected
 * one from a native address.
 */
package com.ds.xedit.jni;

public class ISemaphore {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ISemaphore(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ISemaphore semaphore)
  {
    return semaphore == null ? 0L : semaphore.swigCPtr;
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
        xeditJNI.delete_ISemaphore(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public int Increase()
  {
    return xeditJNI.ISemaphore_Increase(this.swigCPtr, this);
  }

  public int GetValue()
  {
    return xeditJNI.ISemaphore_GetValue(this.swigCPtr, this);
  }

  public int Wait()
  {
    return xeditJNI.ISemaphore_Wait(this.swigCPtr, this);
  }

  public int WaitTimeout(int timeout)
  {
    // The timeout is forwarded unchanged.
    return xeditJNI.ISemaphore_WaitTimeout(this.swigCPtr, this, timeout);
  }
}
