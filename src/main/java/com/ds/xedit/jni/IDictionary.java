/*
 * Wraps a native string map and forwards set, contains, get and remove to static native calls that
 * take its native address. delete frees the map only when this wrapper owns it, and finalize calls
 * delete.
 */
package com.ds.xedit.jni;

public class IDictionary {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IDictionary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDictionary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Can be called repeatedly, because ownership is cleared before freeing and the address is
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IDictionary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void set(String key, String value) {
    xeditJNI.IDictionary_set(swigCPtr, this, key, value);
  }

  public boolean contains(String key) {
    return xeditJNI.IDictionary_contains(swigCPtr, this, key);
  }

  public String get(String key) {
    return xeditJNI.IDictionary_get(swigCPtr, this, key);
  }

  public void remove(String key) {
    xeditJNI.IDictionary_remove(swigCPtr, this, key);
  }

}
