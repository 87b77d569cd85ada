/*
 * Wraps a handle in swigCPtr and exposes its path, username and password through xeditJNI calls
 * that take the handle and this object. delete() frees the handle at most once when this wrapper
 * owns it, then zeroes it, and finalize() calls delete() as a fallback.
 */
package com.ds.xedit.jni;

/**
 * 服务信息
 */
public class Server {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn false marks a borrowed handle, which delete() zeroes without freeing.
   */
  protected Server(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Server obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the free call, so a repeated delete() cannot free the handle
        // again.
        swigCMemOwn = false;
        xeditJNI.delete_Server(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Server() {
    this(xeditJNI.new_Server(), true);
  }

  /**
   * 服务主机地址，ip或域名
   */
  public void setPath(String value) {
    xeditJNI.Server_path_set(swigCPtr, this, value);
  }

  /**
   * 服务主机地址，ip或域名
   */
  public String getPath() {
    return xeditJNI.Server_path_get(swigCPtr, this);
  }

  public void setUsername(String value) {
    xeditJNI.Server_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return xeditJNI.Server_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    xeditJNI.Server_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return xeditJNI.Server_password_get(swigCPtr, this);
  }

}
