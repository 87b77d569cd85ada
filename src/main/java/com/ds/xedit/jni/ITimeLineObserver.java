/*
 * Creates and owns a native timeline observer and connects this object as its director, so engine
 * events can reach subclass overrides. The base event methods call back into native code through
 * the same address.
 */
package com.ds.xedit.jni;

/**
 * Receives the timeline's events: position, track created or removed, status.
 * A director: the engine calls the Java overrides.
 */
public class ITimeLineObserver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ITimeLineObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITimeLineObserver obj) {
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
        xeditJNI.delete_ITimeLineObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership first, so delete clears the address without freeing the native observer that
   * the engine is letting go.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public ITimeLineObserver() {
    this(xeditJNI.new_ITimeLineObserver(), true);
    xeditJNI.ITimeLineObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onPosDidChanged(long pos) {
    xeditJNI.ITimeLineObserver_onPosDidChanged(swigCPtr, this, pos);
  }

  public void onTrackCreated(ITrack track) {
    // The track goes down as its address together with its wrapper; a null track becomes address
    // 0.
    xeditJNI.ITimeLineObserver_onTrackCreated(swigCPtr, this, ITrack.getCPtr(track), track);
  }

  public void onTrackRemoved(long trackId) {
    xeditJNI.ITimeLineObserver_onTrackRemoved(swigCPtr, this, trackId);
  }

  public void onTimeLineStatusChanged(ETimeLineStatus status) {
    // The status goes down as its integer code from swigValue.
    xeditJNI.ITimeLineObserver_onTimeLineStatusChanged(swigCPtr, this, status.swigValue());
  }
}
