/*
 * Describes a storage entry behind a handle: id, type, a server count and the servers, each read
 * through xeditJNI calls keyed by swigCPtr. getServers() reads the count first, then fetches each
 * Server by index as a non-owning wrapper, so deleting those wrappers frees nothing.
 */
package com.ds.xedit.jni;

public class Storage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Storage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Storage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_Storage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * 存储信息
   */
  public Storage() {
    this(xeditJNI.new_Storage(), true);
  }

  /**
   * 存储id
   */
  public void setId(String value) {
    xeditJNI.Storage_id_set(swigCPtr, this, value);
  }

  /**
   * 存储id
   */
  public String getId() {
    return xeditJNI.Storage_id_get(swigCPtr, this);
  }

  /**
   * 存储类型
   */
  public void setType(String value) {
    xeditJNI.Storage_type_set(swigCPtr, this, value);
  }

  /**
   * 存储类型
   */
  public String getType() {
    return xeditJNI.Storage_type_get(swigCPtr, this);
  }

  /**
   * 服务器个数
   */
  public void setNServerCount(int value) {
    xeditJNI.Storage_nServerCount_set(swigCPtr, this, value);
  }

  /**
   * 服务器个数
   */
  public int getNServerCount() {
    return xeditJNI.Storage_nServerCount_get(swigCPtr, this);
  }

  private Server getServer(long nIndex) {
    long cPtr = xeditJNI.Storage_getServer(swigCPtr, this, nIndex);
    // A zero handle from the lookup becomes null; otherwise the wrapper is built with cMemoryOwn
    // false.
    return (cPtr == 0) ? null : new Server(cPtr, false);
  }

  public Server[] getServers() {
    // The array size comes from the stored count: 3 yields indexes 0, 1 and 2, 0 yields an empty
    // array, and a negative count makes the allocation throw NegativeArraySizeException.
    int n = getNServerCount();
    Server[] servers = new Server[n];
    for (int i = 0; i < servers.length; i++) {
      servers[i] = getServer(i);
    }
    return servers;
  }
}
