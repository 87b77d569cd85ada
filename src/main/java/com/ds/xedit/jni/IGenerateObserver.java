/*
 * Wraps a native observer with two callbacks: onFinish with an int value, and onUpdateProcess with
 * a Rational, each forwarded to a static native call along with the setting's address. Its public
 * constructor allocates an owned native observer and connects it to this instance, so a subclass
 * can override the callbacks.
 */
package com.ds.xedit.jni;

public class IGenerateObserver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IGenerateObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGenerateObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IGenerateObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IGenerateObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IGenerateObserver_change_ownership(this, swigCPtr, true);
  }

  public void onFinish(GenerateSetting setting, int rc) {
    xeditJNI.IGenerateObserver_onFinish(swigCPtr, this, GenerateSetting.getCPtr(setting), setting, rc);
  }

  public void onUpdateProcess(GenerateSetting setting, Rational process) {
    // Passes both the setting and the Rational as an address plus the object; a null argument
    // becomes address 0 through getCPtr.
    xeditJNI.IGenerateObserver_onUpdateProcess(swigCPtr, this, GenerateSetting.getCPtr(setting), setting, Rational.getCPtr(process), process);
  }

  public IGenerateObserver() {
    this(xeditJNI.new_IGenerateObserver(), true);
    xeditJNI.IGenerateObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
