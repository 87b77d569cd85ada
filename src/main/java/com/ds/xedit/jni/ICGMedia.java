/*
 * Wraps a native CG media object that holds two indexed lists, filters and elements. Each list has
 * count, get, set, add, remove and remove-all calls, and the object also carries a static render
 * image path, media info and a preview. Getters return non-owning IFilter, IElement and IPreview
 * wrappers, or null for a zero pointer, so deleting them leaves the native objects in place.
 * commitChange forwards to the native side and returns its int result.
 */
package com.ds.xedit.jni;

public class ICGMedia extends IMedia {
  private transient long swigCPtr;

  protected ICGMedia(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.ICGMedia_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICGMedia obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_ICGMedia(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void getMediaInfo(SCGMediaInfo mediaInfo) {
    xeditJNI.ICGMedia_getMediaInfo(swigCPtr, this, SCGMediaInfo.getCPtr(mediaInfo), mediaInfo);
  }

  public void setMediaInfo(SCGMediaInfo mediaInfo) {
    // getMediaInfo copies into the caller's object, while this passes the caller's object to the
    // native side; both send a null argument as pointer 0.
    xeditJNI.ICGMedia_setMediaInfo(swigCPtr, this, SCGMediaInfo.getCPtr(mediaInfo), mediaInfo);
  }

  public int getFilterCount() {
    return xeditJNI.ICGMedia_getFilterCount(swigCPtr, this);
  }

  public IFilter getFilter(int index) {
    long cPtr = xeditJNI.ICGMedia_getFilter(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IFilter(cPtr, false);
  }

  public void setFilter(int index, IFilter filter) {
    // A null filter is sent as pointer 0, and this call does not change the wrapper's ownership
    // flag.
    xeditJNI.ICGMedia_setFilter(swigCPtr, this, index, IFilter.getCPtr(filter), filter);
  }

  public void addFilter(IFilter value) {
    xeditJNI.ICGMedia_addFilter(swigCPtr, this, IFilter.getCPtr(value), value);
  }

  public void removeFilter(int index) {
    xeditJNI.ICGMedia_removeFilter(swigCPtr, this, index);
  }

  public void removeAllFilters() {
    xeditJNI.ICGMedia_removeAllFilters(swigCPtr, this);
  }

  public int getElementCount() {
    return xeditJNI.ICGMedia_getElementCount(swigCPtr, this);
  }

  public IElement getElement(int index) {
    long cPtr = xeditJNI.ICGMedia_getElement(swigCPtr, this, index);
    // The element wrapper does not own the native element, so calling delete on it frees nothing.
    return (cPtr == 0) ? null : new IElement(cPtr, false);
  }

  public void setElement(int index, IElement element) {
    xeditJNI.ICGMedia_setElement(swigCPtr, this, index, IElement.getCPtr(element), element);
  }

  public void addElement(IElement value) {
    xeditJNI.ICGMedia_addElement(swigCPtr, this, IElement.getCPtr(value), value);
  }

  public void removeElement(int index) {
    xeditJNI.ICGMedia_removeElement(swigCPtr, this, index);
  }

  public void removeAllElements() {
    xeditJNI.ICGMedia_removeAllElements(swigCPtr, this);
  }

  public String getStaticCGRenderImage() {
    return xeditJNI.ICGMedia_getStaticCGRenderImage(swigCPtr, this);
  }

  public void setStaticCGRenderImage(String value) {
    xeditJNI.ICGMedia_setStaticCGRenderImage(swigCPtr, this, value);
  }

  public int commitChange() {
    return xeditJNI.ICGMedia_commitChange(swigCPtr, this);
  }

  public IPreview getPreview() {
    long cPtr = xeditJNI.ICGMedia_getPreview(swigCPtr, this);
    return (cPtr == 0) ? null : new IPreview(cPtr, false);
  }

  public static ICGMedia dynamic_cast(IMedia media) {
    long cPtr = xeditJNI.ICGMedia_dynamic_cast(IMedia.getCPtr(media), media);
    return (cPtr == 0) ? null : new ICGMedia(cPtr, false);
  }

}
