/*
 * Adds image reads to IMedia: the path, media info written into a caller-supplied SImageMediaInfo,
 * and a preview, plus a checked cast from IMedia.
 */
package com.ds.xedit.jni;

public class IImageMedia extends IMedia {
  private transient long swigCPtr;

  protected IImageMedia(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IImageMedia_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageMedia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IImageMedia(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getPath() {
    return xeditJNI.IImageMedia_getPath(swigCPtr, this);
  }

  /**
   * Fills the given info object rather than returning a new one.
   */
  public void getMediaInfo(SImageMediaInfo info) {
    xeditJNI.IImageMedia_getMediaInfo(swigCPtr, this, SImageMediaInfo.getCPtr(info), info);
  }

  /**
   * Null for address 0; otherwise a non-owning IPreview.
   */
  public IPreview getPreview() {
    long cPtr = xeditJNI.IImageMedia_getPreview(swigCPtr, this);
    return (cPtr == 0) ? null : new IPreview(cPtr, false);
  }

  /**
   * Yields null when the native cast returns address 0; otherwise a wrapper that does not own the
   * media.
   */
  public static IImageMedia dynamic_cast(IMedia media) {
    long cPtr = xeditJNI.IImageMedia_dynamic_cast(IMedia.getCPtr(media), media);
    return (cPtr == 0) ? null : new IImageMedia(cPtr, false);
  }

}
