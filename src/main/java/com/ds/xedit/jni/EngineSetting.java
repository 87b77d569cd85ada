/*
 * Wraps a native engine-settings record that the no-argument constructor creates and this wrapper
 * owns. Each setter writes one directory field straight into that record, and delete frees it
 * once.
 */
package com.ds.xedit.jni;

/**
 * The settings the engine is initialised with: cache and log directories.
 */
public class EngineSetting {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected EngineSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EngineSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized on this wrapper, so a delete from finalize and an explicit delete run one after
   * the other and cannot both free the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_EngineSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EngineSetting() {
    this(xeditJNI.new_EngineSetting(), true);
  }

  public void setCacheDir(String value) {
    xeditJNI.EngineSetting_cacheDir_set(swigCPtr, this, value);
  }

  public void setLogDir(String value) {
    xeditJNI.EngineSetting_logDir_set(swigCPtr, this, value);
  }
}
