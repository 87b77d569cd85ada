/*
 * Wraps a native audio/video media object with path and media info queries, calls to open and
 * close a preview session, creation of a preview frame at a given Rational media timestamp, and
 * access to its preview. PreviewFrame and IPreview results are wrapped with ownership false, so
 * deleting them leaves the native objects alone.
 */
package com.ds.xedit.jni;

public class IAVMedia extends IMedia {
  private transient long swigCPtr;

  protected IAVMedia(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IAVMedia_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAVMedia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAVMedia(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getPath() {
    return xeditJNI.IAVMedia_getPath(swigCPtr, this);
  }

  public void getMediaInfo(SAVMediaInfo mediaInfo) {
    // Fills the caller's SAVMediaInfo through its native pointer instead of returning a new
    // object; a null argument is sent as pointer 0.
    xeditJNI.IAVMedia_getMediaInfo(swigCPtr, this, SAVMediaInfo.getCPtr(mediaInfo), mediaInfo);
  }

  public int openPreviewSession() {
    return xeditJNI.IAVMedia_openPreviewSession(swigCPtr, this);
  }

  public PreviewFrame createPreviewFrame(Rational mediaPts) {
    long cPtr = xeditJNI.IAVMedia_createPreviewFrame(swigCPtr, this, Rational.getCPtr(mediaPts), mediaPts);
    return (cPtr == 0) ? null : new PreviewFrame(cPtr, false);
  }

  public void closePreviewSession() {
    xeditJNI.IAVMedia_closePreviewSession(swigCPtr, this);
  }

  public IPreview getPreview() {
    long cPtr = xeditJNI.IAVMedia_getPreview(swigCPtr, this);
    return (cPtr == 0) ? null : new IPreview(cPtr, false);
  }

  public static IAVMedia dynamic_cast(IMedia media) {
    long cPtr = xeditJNI.IAVMedia_dynamic_cast(IMedia.getCPtr(media), media);
    return (cPtr == 0) ? null : new IAVMedia(cPtr, false);
  }

}
