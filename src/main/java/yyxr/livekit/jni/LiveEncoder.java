/*
 * Java handle over a native encoder settings structure, holding the name, video size, bitrate,
 * audio sample rate and channels, and format. Every accessor forwards the stored pointer to
 * livekitJNI. Ownership decides whether delete frees the native object; delete is also reached
 * from finalize.
 */
package yyxr.livekit.jni;

public class LiveEncoder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; when cMemoryOwn is false, the native object's lifetime is managed
   * elsewhere.
   */
  protected LiveEncoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LiveEncoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and always zeroes the pointer, so repeated calls free at most
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        livekitJNI.delete_LiveEncoder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPriv_data(SWIGTYPE_p_void value) {
    livekitJNI.LiveEncoder_priv_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getPriv_data() {
    long cPtr = livekitJNI.LiveEncoder_priv_data_get(swigCPtr, this);
    // A 0 pointer maps to null; otherwise a non-owning wrapper is returned.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setName(String value) {
    livekitJNI.LiveEncoder_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return livekitJNI.LiveEncoder_name_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    livekitJNI.LiveEncoder_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return livekitJNI.LiveEncoder_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    livekitJNI.LiveEncoder_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return livekitJNI.LiveEncoder_height_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    livekitJNI.LiveEncoder_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return livekitJNI.LiveEncoder_bitrate_get(swigCPtr, this);
  }

  public void setSample_rate(int value) {
    livekitJNI.LiveEncoder_sample_rate_set(swigCPtr, this, value);
  }

  public int getSample_rate() {
    return livekitJNI.LiveEncoder_sample_rate_get(swigCPtr, this);
  }

  public void setChannels(int value) {
    livekitJNI.LiveEncoder_channels_set(swigCPtr, this, value);
  }

  public int getChannels() {
    return livekitJNI.LiveEncoder_channels_get(swigCPtr, this);
  }

  public void setFormat(int value) {
    livekitJNI.LiveEncoder_format_set(swigCPtr, this, value);
  }

  public int getFormat() {
    return livekitJNI.LiveEncoder_format_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native encoder that this handle owns and will free on delete.
   */
  public LiveEncoder() {
    this(livekitJNI.new_LiveEncoder(), true);
  }

}
