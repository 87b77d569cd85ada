/*
 * Wraps a drop shadow filter with dx and dy offsets, a standard deviation and a flood color, all
 * ints read and written through xeditJNI. It sits below CBaseFilter, so delete releases this level
 * and then chains upward. clone and dynamic_cast both return wrappers with ownership false, or
 * null when the native call yields 0.
 */
package com.ds.xedit.jni;

public class CDropShadowFilter extends CBaseFilter {
  private transient long swigCPtr;

  protected CDropShadowFilter(long cPtr, boolean cMemoryOwn) {
    // Sends the upcast handle up the chain, while this class keeps the original for its own calls.
    super(xeditJNI.CDropShadowFilter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CDropShadowFilter obj) {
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
        xeditJNI.delete_CDropShadowFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CDropShadowFilter() {
    this(xeditJNI.new_CDropShadowFilter(), true);
  }

  public IFilter clone() {
    long cPtr = xeditJNI.CDropShadowFilter_clone(swigCPtr, this);
    // The copy comes back as a plain IFilter with ownership false; pass it to dynamic_cast to
    // reach the drop shadow accessors.
    return (cPtr == 0) ? null : new IFilter(cPtr, false);
  }

  public int getDx() {
    return xeditJNI.CDropShadowFilter_getDx(swigCPtr, this);
  }

  public void setDx(int iDx) {
    xeditJNI.CDropShadowFilter_setDx(swigCPtr, this, iDx);
  }

  public int getDy() {
    return xeditJNI.CDropShadowFilter_getDy(swigCPtr, this);
  }

  public void setDy(int iDy) {
    xeditJNI.CDropShadowFilter_setDy(swigCPtr, this, iDy);
  }

  public int getStdDeviation() {
    return xeditJNI.CDropShadowFilter_getStdDeviation(swigCPtr, this);
  }

  public void setStdDeviation(int iStdDeviation) {
    xeditJNI.CDropShadowFilter_setStdDeviation(swigCPtr, this, iStdDeviation);
  }

  public int getFloodColor() {
    return xeditJNI.CDropShadowFilter_getFloodColor(swigCPtr, this);
  }

  public void setFloodColor(int iColor) {
    // The color is carried as one int and is not interpreted on the Java side.
    xeditJNI.CDropShadowFilter_setFloodColor(swigCPtr, this, iColor);
  }

  public static CDropShadowFilter dynamic_cast(IFilter pRefObj) {
    // Accepts any IFilter, and a null argument is sent as handle 0. A 0 result gives null, so
    // check the result before calling accessors on it.
    long cPtr = xeditJNI.CDropShadowFilter_dynamic_cast(IFilter.getCPtr(pRefObj), pRefObj);
    // Wrapped with ownership false, so deleting the result skips this class's release call.
    return (cPtr == 0) ? null : new CDropShadowFilter(cPtr, false);
  }

}
