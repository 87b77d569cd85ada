/*
 * Wraps a native encoding-parameter object by its address; swigCMemOwn says whether this wrapper
 * frees it. delete frees it at most once and zeroes the address, and finalize calls delete when
 * the wrapper is collected.
 */
package com.ds.xedit.jni;

/**
 * The encoding parameters of an output.
 */
public class EncodeParam {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected EncodeParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EncodeParam obj) {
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
        xeditJNI.delete_EncodeParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EncodeParam() {
    this(xeditJNI.new_EncodeParam(), true);
  }

  /**
   * The parameters are copied into this one.
   */
  public void setVideoParam(VideoCodecParam value) {
    // A null value goes down as address 0. The wrapper is passed along with its address, which
    // keeps it reachable for the length of the native call.
    xeditJNI.EncodeParam_videoParam_set(swigCPtr, this, VideoCodecParam.getCPtr(value), value);
  }
}
