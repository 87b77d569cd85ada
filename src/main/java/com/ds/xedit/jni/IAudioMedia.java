/*
 * Wraps a native audio-only media object, giving its path, a way to fill an SAudioMediaInfo, and a
 * downcast from IMedia that returns null on mismatch.
 */
package com.ds.xedit.jni;

public class IAudioMedia extends IMedia {
  private transient long swigCPtr;

  protected IAudioMedia(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IAudioMedia_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioMedia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAudioMedia(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getPath() {
    return xeditJNI.IAudioMedia_getPath(swigCPtr, this);
  }

  public void getMediaInfo(SAudioMediaInfo mediaInfo) {
    // Writes into the caller's object rather than returning one; a null argument is sent as
    // pointer 0.
    xeditJNI.IAudioMedia_getMediaInfo(swigCPtr, this, SAudioMediaInfo.getCPtr(mediaInfo), mediaInfo);
  }

  public static IAudioMedia dynamic_cast(IMedia media) {
    long cPtr = xeditJNI.IAudioMedia_dynamic_cast(IMedia.getCPtr(media), media);
    return (cPtr == 0) ? null : new IAudioMedia(cPtr, false);
  }

}
