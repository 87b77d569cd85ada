/*
 * Lets Java subclass a native audio renderer. The public constructor creates an owned native
 * object and connects this instance as its director, so native calls can reach Java overrides. The
 * ownership methods hand the native object's lifetime to or from the native side.
 */
package com.ds.xedit.jni;

public class IAudioRenderer extends IRenderer {
  private transient long swigCPtr;

  protected IAudioRenderer(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IAudioRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAudioRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only detaches the wrapper and does not free the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xeditJNI.IAudioRenderer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xeditJNI.IAudioRenderer_change_ownership(this, swigCPtr, true);
  }

  public int init(int sampleRate, int channel, int numBitsPerSample, ESampleFormat sampleFormat) {
    return xeditJNI.IAudioRenderer_init(swigCPtr, this, sampleRate, channel, numBitsPerSample, sampleFormat.swigValue());
  }

  public IAudioRenderer() {
    this(xeditJNI.new_IAudioRenderer(), true);
    xeditJNI.IAudioRenderer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
