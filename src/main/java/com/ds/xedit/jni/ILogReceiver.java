package com.ds.xedit.jni;

/**
 * Receives the engine's log lines. A director: the engine calls Receive on the Java override.
 */
public class ILogReceiver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ILogReceiver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogReceiver obj) {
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
        xeditJNI.delete_ILogReceiver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Wraps no native object; a subclass receives the lines only once the engine holds it.
   */
  public ILogReceiver() {
    this(0, false);
  }

  public void Receive(ELogLevel eLevel, String strLog) {
    xeditJNI.ILogReceiver_Receive(swigCPtr, this, eLevel.swigValue(), strLog);
  }
}
