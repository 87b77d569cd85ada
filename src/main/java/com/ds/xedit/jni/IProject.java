/*
 * Wraps a native project that exposes its version, id, name, settings, media list and tracks
 * grouped by type. The index getters pair with the count getters: getMediaCount goes with
 * getMedia, and getTrackCount goes with getTrack for the same ETrackType. Media and track wrappers
 * never own their objects and are null when the address is 0.
 */
package com.ds.xedit.jni;

public class IProject {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IProject(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IProject project)
  {
    return project == null ? 0L : project.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        xeditJNI.delete_IProject(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public float getVersion()
  {
    return xeditJNI.IProject_getVersion(this.swigCPtr, this);
  }

  public long getId()
  {
    return xeditJNI.IProject_getId(this.swigCPtr, this);
  }

  public String getName()
  {
    return xeditJNI.IProject_getName(this.swigCPtr, this);
  }

  public ProjectSetting getSetting()
  {
    // Unlike the list getters, this has no null check: a settings wrapper is built even for
    // address 0, and it never frees what it wraps.
    return new ProjectSetting(xeditJNI.IProject_getSetting(this.swigCPtr, this), false);
  }

  public int getMediaCount()
  {
    return xeditJNI.IProject_getMediaCount(this.swigCPtr, this);
  }

  public IMedia getMedia(int index)
  {
    long ptr = xeditJNI.IProject_getMedia(this.swigCPtr, this, index);
    return ptr == 0L ? null : new IMedia(ptr, false);
  }

  public int getTrackCount(ETrackType trackType)
  {
    // trackType must not be null because swigValue is called on it.
    return xeditJNI.IProject_getTrackCount(this.swigCPtr, this, trackType.swigValue());
  }

  public ITrack getTrack(ETrackType trackType, int index)
  {
    long ptr = xeditJNI.IProject_getTrack(this.swigCPtr, this, trackType.swigValue(), index);
    return ptr == 0L ? null : new ITrack(ptr, false);
  }
}
