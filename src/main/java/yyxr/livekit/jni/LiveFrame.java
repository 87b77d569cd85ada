/*
 * Java handle over a native frame structure that carries line sizes, timestamp, video dimensions,
 * audio sample data, and stream and flag fields. Each accessor forwards the stored pointer to
 * livekitJNI. The owning constructor allocates the native frame, and delete or finalize frees it
 * once.
 */
package yyxr.livekit.jni;

public class LiveFrame {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LiveFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, which lets callers pass an absent frame to native code.
   */
  protected static long getCPtr(LiveFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Idempotent because the pointer is zeroed and ownership cleared before any second call can
   * reach the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        livekitJNI.delete_LiveFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The whole line-size array crosses into native code in one call.
   */
  public void setLinesize(int[] value) {
    livekitJNI.LiveFrame_linesize_set(swigCPtr, this, value);
  }

  public int[] getLinesize() {
    // Returns the line sizes as a Java int array obtained through livekitJNI.
    return livekitJNI.LiveFrame_linesize_get(swigCPtr, this);
  }

  public void setPts(long value) {
    livekitJNI.LiveFrame_pts_set(swigCPtr, this, value);
  }

  public long getPts() {
    return livekitJNI.LiveFrame_pts_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    livekitJNI.LiveFrame_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return livekitJNI.LiveFrame_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    livekitJNI.LiveFrame_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return livekitJNI.LiveFrame_height_get(swigCPtr, this);
  }

  public void setSamples(int value) {
    livekitJNI.LiveFrame_samples_set(swigCPtr, this, value);
  }

  public int getSamples() {
    return livekitJNI.LiveFrame_samples_get(swigCPtr, this);
  }

  public void setChannels(int value) {
    livekitJNI.LiveFrame_channels_set(swigCPtr, this, value);
  }

  public int getChannels() {
    return livekitJNI.LiveFrame_channels_get(swigCPtr, this);
  }

  public void setSample_rate(int value) {
    livekitJNI.LiveFrame_sample_rate_set(swigCPtr, this, value);
  }

  public int getSample_rate() {
    return livekitJNI.LiveFrame_sample_rate_get(swigCPtr, this);
  }

  public void setStream_index(int value) {
    livekitJNI.LiveFrame_stream_index_set(swigCPtr, this, value);
  }

  public int getStream_index() {
    return livekitJNI.LiveFrame_stream_index_get(swigCPtr, this);
  }

  public void setStream_type(int value) {
    livekitJNI.LiveFrame_stream_type_set(swigCPtr, this, value);
  }

  public int getStream_type() {
    return livekitJNI.LiveFrame_stream_type_get(swigCPtr, this);
  }

  public void setFlags(int value) {
    livekitJNI.LiveFrame_flags_set(swigCPtr, this, value);
  }

  public int getFlags() {
    return livekitJNI.LiveFrame_flags_get(swigCPtr, this);
  }

  /**
   * Creates and owns a new native frame.
   */
  public LiveFrame() {
    this(livekitJNI.new_LiveFrame(), true);
  }

}
