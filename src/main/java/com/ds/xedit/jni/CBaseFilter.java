/*
 * Base wrapper for filters. It extends IFilter with its own handle, alongside the upcast handle
 * kept by the superclass. It reads the filter type as an EFilterType and gets or sets a string id
 * by forwarding the handle to xeditJNI. delete releases this level if owned and then chains to
 * IFilter.delete.
 */
package com.ds.xedit.jni;

public class CBaseFilter extends IFilter {
  private transient long swigCPtr;

  protected CBaseFilter(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast handle and this class keeps the original, while both
    // share one ownership flag.
    super(xeditJNI.CBaseFilter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CBaseFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CBaseFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public EFilterType getFilterType() {
    // The native integer is mapped back to an EFilterType constant.
    return EFilterType.swigToEnum(xeditJNI.CBaseFilter_getFilterType(swigCPtr, this));
  }

  public String getId() {
    return xeditJNI.CBaseFilter_getId(swigCPtr, this);
  }

  public void setId(String id) {
    xeditJNI.CBaseFilter_setId(swigCPtr, this, id);
  }

}
