/*
 * Java handle over a native live-context structure. Each getter and setter forwards the stored
 * native pointer to livekitJNI. The public constructor allocates a native object that this handle
 * owns; the protected one wraps an existing pointer with the given ownership. delete frees the
 * native side only when owned and then clears the pointer.
 */
package yyxr.livekit.jni;

public class LiveContext {
  /**
   * Becomes 0 after delete; later accessor calls would pass 0 to native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LiveContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass a null handle as a 0 pointer.
   */
  protected static long getCPtr(LiveContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the flag is cleared before the native free, so a second or concurrent call
   * never frees twice; the pointer is cleared even when the handle does not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        livekitJNI.delete_LiveContext(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPriv_data(SWIGTYPE_p_void value) {
    livekitJNI.LiveContext_priv_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getPriv_data() {
    long cPtr = livekitJNI.LiveContext_priv_data_get(swigCPtr, this);
    // The returned wrapper does not own the pointer, so deleting it never frees the private data.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setAddress(String value) {
    livekitJNI.LiveContext_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return livekitJNI.LiveContext_address_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    livekitJNI.LiveContext_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return livekitJNI.LiveContext_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    livekitJNI.LiveContext_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return livekitJNI.LiveContext_height_get(swigCPtr, this);
  }

  public void setRotate(int value) {
    livekitJNI.LiveContext_rotate_set(swigCPtr, this, value);
  }

  public int getRotate() {
    return livekitJNI.LiveContext_rotate_get(swigCPtr, this);
  }

  public void setSample_rate(int value) {
    livekitJNI.LiveContext_sample_rate_set(swigCPtr, this, value);
  }

  public int getSample_rate() {
    return livekitJNI.LiveContext_sample_rate_get(swigCPtr, this);
  }

  public void setChannels(int value) {
    livekitJNI.LiveContext_channels_set(swigCPtr, this, value);
  }

  public int getChannels() {
    return livekitJNI.LiveContext_channels_get(swigCPtr, this);
  }

  public void setUse_tcp(int value) {
    livekitJNI.LiveContext_use_tcp_set(swigCPtr, this, value);
  }

  public int getUse_tcp() {
    return livekitJNI.LiveContext_use_tcp_get(swigCPtr, this);
  }

  public void setLog_callback(LiveLogCallback value) {
    // Passes both the raw pointer and the Java object; a null callback becomes pointer 0.
    livekitJNI.LiveContext_log_callback_set(swigCPtr, this, LiveLogCallback.getCPtr(value), value);
  }

  public LiveLogCallback getLog_callback() {
    long cPtr = livekitJNI.LiveContext_log_callback_get(swigCPtr, this);
    // Each call builds a new non-owning wrapper, not the object passed to the setter.
    return (cPtr == 0) ? null : new LiveLogCallback(cPtr, false);
  }

  public LiveContext() {
    this(livekitJNI.new_LiveContext(), true);
  }

}
