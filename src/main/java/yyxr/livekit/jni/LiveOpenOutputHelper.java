/*
 * Java handle for a native output helper that native code can call back into. The public
 * constructor connects this object to the native side so that write and seek can be routed to
 * Java. Ownership can be handed over or taken back at runtime, and that ownership decides whether
 * delete frees the native object.
 */
package yyxr.livekit.jni;

public class LiveOpenOutputHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LiveOpenOutputHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LiveOpenOutputHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        livekitJNI.delete_LiveOpenOutputHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before delete, so disconnecting clears the pointer without freeing the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The native side becomes responsible for the object; after this, delete leaves the native
   * memory alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    livekitJNI.LiveOpenOutputHelper_change_ownership(this, swigCPtr, false);
  }

  /**
   * The Java handle takes ownership back, so delete or finalize will free the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    livekitJNI.LiveOpenOutputHelper_change_ownership(this, swigCPtr, true);
  }

  public int write(byte[] buf) {
    // Returns the native result as an int.
    return livekitJNI.LiveOpenOutputHelper_write(swigCPtr, this, buf);
  }

  public long seek(long offset, int whence) {
    return livekitJNI.LiveOpenOutputHelper_seek(swigCPtr, this, offset, whence);
  }

  public LiveOpenOutputHelper() {
    this(livekitJNI.new_LiveOpenOutputHelper(), true);
    // Must run after the pointer and ownership fields are set, because both are handed to the
    // connect call.
    livekitJNI.LiveOpenOutputHelper_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
