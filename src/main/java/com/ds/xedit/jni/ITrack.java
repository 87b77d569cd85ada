package com.ds.xedit.jni;

/**
 * One track of the timeline (AV, audio or CG) and the clips on it, in frames.
 */
public class ITrack {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ITrack(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrack obj) {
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
        xeditJNI.delete_ITrack(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getId() {
    return xeditJNI.ITrack_getId(swigCPtr, this);
  }

  public ETrackType getTrackType() {
    return ETrackType.swigToEnum(xeditJNI.ITrack_getTrackType(swigCPtr, this));
  }

  /**
   * The end of the last clip, in frames.
   */
  public long getDuration() {
    return xeditJNI.ITrack_getDuration(swigCPtr, this);
  }

  public int getClipCount() {
    return xeditJNI.ITrack_getClipCount(swigCPtr, this);
  }

  public IClip getClip(int index) {
    long cPtr = xeditJNI.ITrack_getClip(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IClip(cPtr, false);
  }

  public IClip getClipById(long clipId) {
    long cPtr = xeditJNI.ITrack_getClipById(swigCPtr, this, clipId);
    return (cPtr == 0) ? null : new IClip(cPtr, false);
  }

  /**
   * The clip that covers the given frame of the track, if any.
   */
  public IClip getClipByOffset(long offset) {
    long cPtr = xeditJNI.ITrack_getClipByOffset(swigCPtr, this, offset);
    return (cPtr == 0) ? null : new IClip(cPtr, false);
  }

  /**
   * Puts a new clip of the whole media (from its start, with its default length) at the offset;
   * clips from there on move on as far as needed to make room. recordAction false leaves it out
   * of the undo history. Returns the clip, or null.
   */
  public IClip addClip(long mediaId, long offsetOnTrack, boolean recordAction) {
    long cPtr = xeditJNI.ITrack_addClip__SWIG_0(swigCPtr, this, mediaId, offsetOnTrack, recordAction);
    return (cPtr == 0) ? null : new IClip(cPtr, false);
  }

  public int removeClipById(long clipId, boolean recordAction) {
    return xeditJNI.ITrack_removeClipById__SWIG_0(swigCPtr, this, clipId, recordAction);
  }

  /**
   * Splits the clip at the given frame of the track into two clips. Returns 0 on success.
   */
  public int splitClip(long offsetOnTrack, IClip clip) {
    return xeditJNI.ITrack_splitClip(swigCPtr, this, offsetOnTrack, IClip.getCPtr(clip), clip, null);
  }

  /**
   * Moves the clip, now at from, to start at to; the frames it lands on must be free. Returns 0 on
   * success.
   */
  public int moveClip(long from, long to, IClip clip) {
    return xeditJNI.ITrack_moveClip(swigCPtr, this, from, to, IClip.getCPtr(clip), clip, null);
  }

  /**
   * Moves the clip's start in its media; its end in the media stays, later clips follow its new
   * length. Returns 0 on success.
   */
  public int changeClipOffsetInMedia(long clipId, long offsetInMedia) {
    return xeditJNI.ITrack_changeClipOffsetInMedia(swigCPtr, this, clipId, offsetInMedia);
  }

  /**
   * Sets the clip's length; later clips follow it. Returns 0 on success.
   */
  public int changeClipDuration(long clipId, long duration) {
    return xeditJNI.ITrack_changeClipDuration(swigCPtr, this, clipId, duration);
  }

  /**
   * Places the picture of an image or subtitle clip, in project pixels. Returns 0 on success.
   */
  public int changeClipDisplayPosRect(long clipId, Rect2 rect) {
    return xeditJNI.ITrack_changeClipDisplayPosRect(swigCPtr, this, clipId, Rect2.getCPtr(rect), rect);
  }

  public void mute() {
    xeditJNI.ITrack_mute(swigCPtr, this);
  }

  public void unmute() {
    xeditJNI.ITrack_unmute(swigCPtr, this);
  }

  public void enable() {
    xeditJNI.ITrack_enable(swigCPtr, this);
  }

  public void disable() {
    xeditJNI.ITrack_disable(swigCPtr, this);
  }
}
