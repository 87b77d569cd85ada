/*
 * Holds an object built from one or two function-pointer handles and releases it through delete
 * when this wrapper owns it. Both public constructors take ownership of the object they create.
 */
package com.ds.xedit.jni;

/**
 * CAutoInitProxy is class that be used to initialize proxy container
 * */
public class CAutoInitProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CAutoInitProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAutoInitProxy obj) {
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
        xeditJNI.delete_CAutoInitProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Constructor that will initialize proxy container
   * */
  public CAutoInitProxy(SWIGTYPE_p_f___void pf_load_pmtk4n, SWIGTYPE_p_f___void pf_free_pmtk4n) {
    // Each function-pointer wrapper is reduced to its raw handle, and a null wrapper becomes 0.
    this(xeditJNI.new_CAutoInitProxy__SWIG_0(SWIGTYPE_p_f___void.getCPtr(pf_load_pmtk4n), SWIGTYPE_p_f___void.getCPtr(pf_free_pmtk4n)), true);
  }

  public CAutoInitProxy(SWIGTYPE_p_f___void pf_free_pmtk4n) {
    // Takes only the pf_free_pmtk4n pointer and uses a separate native constructor.
    this(xeditJNI.new_CAutoInitProxy__SWIG_1(SWIGTYPE_p_f___void.getCPtr(pf_free_pmtk4n)), true);
  }

}
