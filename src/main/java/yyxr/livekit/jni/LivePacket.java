/*
 * Java handle over a native media packet. The payload is exposed as a ByteBuffer, next to size,
 * count, timestamps, stream and flag fields, all forwarded by pointer to livekitJNI. It also keeps
 * one flag that lives only in Java. Lifetime follows the usual rule: an owned handle frees its
 * native packet once, on delete or finalize.
 */
package yyxr.livekit.jni;

import java.nio.ByteBuffer;

public class LivePacket {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;


  /**
   * Java-only flag: it is not sent to native code, and the non-owning wrappers built elsewhere
   * start with it false.
   */
  private boolean isSwitch;

  public boolean isSwitch() {
    return isSwitch;
  }

  public void setSwitch(boolean aSwitch) {
    isSwitch = aSwitch;
  }

  protected LivePacket(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0.
   */
  protected static long getCPtr(LivePacket obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and zeroes the pointer, so later calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        livekitJNI.delete_LivePacket(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteBuffer getData() {
    // The cast assumes the native getter returns a ByteBuffer; any other object type would throw
    // ClassCastException.
    return ((ByteBuffer) _getData());
  }

  public void setData(ByteBuffer value) {
    // Goes through the private Object-typed bridge, so the buffer reaches native code as a plain
    // object.
    _setData(value);
  }

  public void setSize(int value) {
    livekitJNI.LivePacket_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return livekitJNI.LivePacket_size_get(swigCPtr, this);
  }

  public void setCount(int value) {
    livekitJNI.LivePacket_count_set(swigCPtr, this, value);
  }

  public int getCount() {
    return livekitJNI.LivePacket_count_get(swigCPtr, this);
  }

  public void setPts(long value) {
    livekitJNI.LivePacket_pts_set(swigCPtr, this, value);
  }

  public long getPts() {
    return livekitJNI.LivePacket_pts_get(swigCPtr, this);
  }

  public void setDts(long value) {
    livekitJNI.LivePacket_dts_set(swigCPtr, this, value);
  }

  public long getDts() {
    return livekitJNI.LivePacket_dts_get(swigCPtr, this);
  }

  public void setStream_index(int value) {
    livekitJNI.LivePacket_stream_index_set(swigCPtr, this, value);
  }

  public int getStream_index() {
    return livekitJNI.LivePacket_stream_index_get(swigCPtr, this);
  }

  public void setStream_type(int value) {
    livekitJNI.LivePacket_stream_type_set(swigCPtr, this, value);
  }

  public int getStream_type() {
    return livekitJNI.LivePacket_stream_type_get(swigCPtr, this);
  }

  public void setFlags(int value) {
    livekitJNI.LivePacket_flags_set(swigCPtr, this, value);
  }

  public int getFlags() {
    return livekitJNI.LivePacket_flags_get(swigCPtr, this);
  }

  public void setExtra_flags(int value) {
    livekitJNI.LivePacket_extra_flags_set(swigCPtr, this, value);
  }

  public int getExtra_flags() {
    return livekitJNI.LivePacket_extra_flags_get(swigCPtr, this);
  }

  /*
   * Holds the data contained in this packet
   */
  private Object _getData() {
    return livekitJNI.LivePacket__getData(swigCPtr, this);
  }

  private void _setData(Object buffer) {
    livekitJNI.LivePacket__setData(swigCPtr, this, buffer);
  }

  /**
   * Allocates and owns a new native packet.
   */
  public LivePacket() {
    this(livekitJNI.new_LivePacket(), true);
  }

}
