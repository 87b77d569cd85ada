/*
 * Drives the engine's timeline through a native object reached by its address: playback and
 * seeking, renderer and observer registration, media and track lookup, grouped undo/redo, and
 * output generation. Lookups wrap each returned address in a wrapper that does not own it, so
 * deleting such a wrapper never frees the engine's object, and address 0 comes back as null.
 * Output runs through generate with a GenerateSetting and an IGenerateObserver, and cancelGenerate
 * can stop it.
 */
package com.ds.xedit.jni;

/**
 * The engine's timeline of the open project: media, tracks and clips, playback, undo/redo and output.
 */
public class ITimeLine {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ITimeLine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITimeLine obj) {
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
        xeditJNI.delete_ITimeLine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int seek(long pos, boolean accurate) {
    // The engine's int result is returned unchanged; accurate is passed through as given.
    return xeditJNI.ITimeLine_seek(swigCPtr, this, pos, accurate);
  }

  public void play() {
    xeditJNI.ITimeLine_play(swigCPtr, this);
  }

  public void pause() {
    xeditJNI.ITimeLine_pause(swigCPtr, this);
  }

  public long getCurrentPos() {
    return xeditJNI.ITimeLine_getCurrentPos(swigCPtr, this);
  }

  public long getDuration() {
    return xeditJNI.ITimeLine_getDuration(swigCPtr, this);
  }

  public void addRenderer(IRenderer renderer) {
    // Only the renderer's address and its wrapper go down; a null renderer becomes address 0.
    xeditJNI.ITimeLine_addRenderer(swigCPtr, this, IRenderer.getCPtr(renderer), renderer);
  }

  public void removeRenderer(IRenderer renderer) {
    xeditJNI.ITimeLine_removeRenderer__SWIG_1(swigCPtr, this, IRenderer.getCPtr(renderer), renderer);
  }

  public void addObserver(ITimeLineObserver observer) {
    // Only the address is handed over. ITimeLineObserver owns its native object and frees it when
    // finalized, so keep a Java reference to the observer while it is registered.
    xeditJNI.ITimeLine_addObserver(swigCPtr, this, ITimeLineObserver.getCPtr(observer), observer);
  }

  public void removeObserver(ITimeLineObserver observer) {
    // Passes the same address that addObserver was given, so it must be the same observer wrapper.
    xeditJNI.ITimeLine_removeObserver(swigCPtr, this, ITimeLineObserver.getCPtr(observer), observer);
  }

  /**
   * The media of the file at path (as the project keeps it; the path converter gives the file),
   * added to the project once.
   */
  public IMedia addMedia(String path) {
    long cPtr = xeditJNI.ITimeLine_addMedia(swigCPtr, this, path);
    // Not owned, so deleting the returned IMedia only clears its address; the project keeps the
    // media.
    return (cPtr == 0) ? null : new IMedia(cPtr, false);
  }

  public IMedia getMediaById(long mediaId) {
    long cPtr = xeditJNI.ITimeLine_getMediaById(swigCPtr, this, mediaId);
    return (cPtr == 0) ? null : new IMedia(cPtr, false);
  }

  public ICGMedia addCGMedia() {
    long cPtr = xeditJNI.ITimeLine_addCGMedia(swigCPtr, this);
    // Same as addMedia: the new CG media stays owned by the engine, and a 0 address gives null.
    return (cPtr == 0) ? null : new ICGMedia(cPtr, false);
  }

  public int getTrackCount(ETrackType trackType) {
    // The type goes down as its integer code, for example ETrackType_Audio as 2.
    return xeditJNI.ITimeLine_getTrackCount(swigCPtr, this, trackType.swigValue());
  }

  public ITrack getTrack(ETrackType trackType, int index) {
    long cPtr = xeditJNI.ITimeLine_getTrack__SWIG_0(swigCPtr, this, trackType.swigValue(), index);
    // index is passed unchecked, and the returned ITrack does not own the engine's track.
    return (cPtr == 0) ? null : new ITrack(cPtr, false);
  }

  /**
   * Edits made until endActionSession undo as one step.
   */
  public void beginActionSession() {
    xeditJNI.ITimeLine_beginActionSession(swigCPtr, this);
  }

  public void endActionSession() {
    // Closes the group that beginActionSession opened; edits in between undo as one step.
    xeditJNI.ITimeLine_endActionSession(swigCPtr, this);
  }

  /**
   * Returns non-zero when a step was undone.
   */
  public long undo() {
    return xeditJNI.ITimeLine_undo(swigCPtr, this);
  }

  public long redo() {
    // The long result comes straight from the engine.
    return xeditJNI.ITimeLine_redo(swigCPtr, this);
  }

  public boolean canUndo() {
    return xeditJNI.ITimeLine_canUndo(swigCPtr, this);
  }

  public boolean canRedo() {
    return xeditJNI.ITimeLine_canRedo(swigCPtr, this);
  }

  public int preGenerate() {
    return xeditJNI.ITimeLine_preGenerate(swigCPtr, this);
  }

  public int postGenerate() {
    return xeditJNI.ITimeLine_postGenerate(swigCPtr, this);
  }

  /**
   * Writes the output file; progress and the end go to the observer. Returns 0 on success.
   */
  public int generate(GenerateSetting setting, IGenerateObserver observer) {
    return xeditJNI.ITimeLine_generate__SWIG_0(swigCPtr, this, GenerateSetting.getCPtr(setting), setting, IGenerateObserver.getCPtr(observer), observer);
  }

  public void cancelGenerate() {
    // Asks the engine to stop a generate that is running; its end is reported to the generate
    // observer.
    xeditJNI.ITimeLine_cancelGenerate(swigCPtr, this);
  }
}
