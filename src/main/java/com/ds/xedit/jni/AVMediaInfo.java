/*
 * Wraps a media-description record held outside the Java heap and addressed by the long handle
 * swigCPtr. Each getter and setter passes that handle and this wrapper to one xeditJNI call. The
 * no-argument constructor allocates a record and marks this wrapper as its owner. delete, whether
 * called directly or from finalize, releases that record at most once and then zeroes the handle.
 * The objects returned by getRDuration and getMediaStreams are wrapped with ownership false, so
 * they act as views into this record.
 */
package com.ds.xedit.jni;

import java.math.BigInteger;

public class AVMediaInfo {
  /**
   * Handle to the underlying record; 0 means none, either because 0 was given at construction or
   * because delete has already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must release the record. It is cleared before the release call, so a
   * second delete cannot free the record twice.
   */
  protected transient boolean swigCMemOwn;

  protected AVMediaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper gives 0, so a caller can pass an absent argument as a zero handle.
   */
  protected static long getCPtr(AVMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that finalize and an explicit call cannot both reach the release. After it
   * returns, every accessor passes a 0 handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_AVMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_int16_t getNSize() {
    // Wrapped with ownership true, unlike the Rational and MediaStream results below, which are
    // wrapped with ownership false.
    return new SWIGTYPE_p_int16_t(xeditJNI.AVMediaInfo_nSize_get(swigCPtr, this), true);
  }

  public void setNSize(SWIGTYPE_p_int16_t value) {
    xeditJNI.AVMediaInfo_nSize_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public void setPath(String value) {
    xeditJNI.AVMediaInfo_path_set(swigCPtr, this, value);
  }

  public String getPath() {
    return xeditJNI.AVMediaInfo_path_get(swigCPtr, this);
  }

  public void setCodec(String value) {
    xeditJNI.AVMediaInfo_codec_set(swigCPtr, this, value);
  }

  public String getCodec() {
    return xeditJNI.AVMediaInfo_codec_get(swigCPtr, this);
  }

  public void setNFileSize(BigInteger value) {
    xeditJNI.AVMediaInfo_nFileSize_set(swigCPtr, this, value);
  }

  public BigInteger getNFileSize() {
    return xeditJNI.AVMediaInfo_nFileSize_get(swigCPtr, this);
  }

  public void setRDuration(Rational value) {
    // Passes both the raw handle and the wrapper; a null value becomes handle 0 through
    // Rational.getCPtr.
    xeditJNI.AVMediaInfo_rDuration_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRDuration() {
    long cPtr = xeditJNI.AVMediaInfo_rDuration_get(swigCPtr, this);
    // A 0 handle yields null. Any other handle becomes a Rational with ownership false, tied to
    // the duration inside this record.
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setEMuxerType(EMuxerType value) {
    // A null value throws NullPointerException at value.swigValue() before any native call is
    // made.
    xeditJNI.AVMediaInfo_eMuxerType_set(swigCPtr, this, value.swigValue());
  }

  public EMuxerType getEMuxerType() {
    return EMuxerType.swigToEnum(xeditJNI.AVMediaInfo_eMuxerType_get(swigCPtr, this));
  }

  public void setNOverallBitrate(int value) {
    xeditJNI.AVMediaInfo_nOverallBitrate_set(swigCPtr, this, value);
  }

  public int getNOverallBitrate() {
    return xeditJNI.AVMediaInfo_nOverallBitrate_get(swigCPtr, this);
  }

  public void setNStreamCount(int value) {
    xeditJNI.AVMediaInfo_nStreamCount_set(swigCPtr, this, value);
  }

  public int getNStreamCount() {
    return xeditJNI.AVMediaInfo_nStreamCount_get(swigCPtr, this);
  }

  /**
   * Private, so callers reach streams only through getMediaStreams. It returns null for a 0 handle
   * and otherwise a non-owning view.
   */
  private MediaStream getMediaStream(long nStreamIndex) {
    long cPtr = xeditJNI.AVMediaInfo_getMediaStream(swigCPtr, this, nStreamIndex);
    return (cPtr == 0) ? null : new MediaStream(cPtr, false);
  }
  
  public MediaStream[] getMediaStreams(){
  	// The stream count is read once and sets the array length. A count of 0 gives an empty array;
  	// a negative count throws NegativeArraySizeException.
  	MediaStream[] streams = new MediaStream[getNStreamCount()];
  	for (int i=0; i<streams.length; ++i) {
  		// A slot stays null if the lookup for that index returns a 0 handle. The int index widens
  		// to long for the call.
  		streams[i] = getMediaStream(i);
  	}
  	
  	return streams;
  }

  public void setReserved(String value) {
    xeditJNI.AVMediaInfo_reserved_set(swigCPtr, this, value);
  }

  public String getReserved() {
    return xeditJNI.AVMediaInfo_reserved_get(swigCPtr, this);
  }

  public void CopyTo(AVMediaInfo i_pAVMediaInfo) {
    // Passes the target's handle along with its wrapper; a null target is sent as handle 0.
    xeditJNI.AVMediaInfo_CopyTo(swigCPtr, this, AVMediaInfo.getCPtr(i_pAVMediaInfo), i_pAVMediaInfo);
  }

  public AVMediaInfo() {
    // Allocates a fresh record and takes ownership of it, so delete or finalize will release it.
    this(xeditJNI.new_AVMediaInfo(), true);
  }

}
