/*
 * Wraps a native packet stream as an IStream. The constructor gives the base class an upcast
 * address, so each layer keeps its own address.
 */
package com.ds.xedit.jni;

/**
 * A stream of packets.
 */
public class IPacketStreamBase extends IStream {
  private transient long swigCPtr;

  protected IPacketStreamBase(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IPacketStreamBase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPacketStreamBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The owner flag is shared with IStream and is cleared here, so super.delete only clears its
      // address and does not free the object a second time.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IPacketStreamBase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
