/*
 * Java handle over a native log-callback structure whose only exposed field is an opaque pointer,
 * with the same owning and non-owning lifetime rules as the other handles.
 */
package yyxr.livekit.jni;

public class LiveLogCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LiveLogCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LiveLogCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned native object and zeroes the pointer, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        livekitJNI.delete_LiveLogCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOpaque(SWIGTYPE_p_void value) {
    livekitJNI.LiveLogCallback_opaque_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getOpaque() {
    long cPtr = livekitJNI.LiveLogCallback_opaque_get(swigCPtr, this);
    // The opaque pointer comes back as a non-owning wrapper, or null for 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public LiveLogCallback() {
    this(livekitJNI.new_LiveLogCallback(), true);
  }

}
