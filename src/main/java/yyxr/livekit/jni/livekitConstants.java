/*
 * Holds the native library's integer constants, each read through its own livekitJNI getter when
 * this interface is initialized. These are not compile-time constants, so they cannot serve as
 * switch case labels. Reading any of them first initializes livekitJNI and makes native calls.
 */
package yyxr.livekit.jni;

public interface livekitConstants {
  public final static int __ANDROID__ = livekitJNI.__ANDROID___get();
  /**
   * These three values are read from the native side like the rest; INTERRUPTTED keeps its
   * spelling as it stands.
   */
  public final static int OUT_OF_MEMORY = livekitJNI.OUT_OF_MEMORY_get();
  public final static int ENCODER_NOT_FOUND = livekitJNI.ENCODER_NOT_FOUND_get();
  public final static int INTERRUPTTED = livekitJNI.INTERRUPTTED_get();
  /**
   * The PROFILE_H264_* group is read one getter per value; their numeric values are known only at
   * run time.
   */
  public final static int PROFILE_H264_CONSTRAINED = livekitJNI.PROFILE_H264_CONSTRAINED_get();
  public final static int PROFILE_H264_INTRA = livekitJNI.PROFILE_H264_INTRA_get();
  public final static int PROFILE_H264_BASELINE = livekitJNI.PROFILE_H264_BASELINE_get();
  public final static int PROFILE_H264_MAIN = livekitJNI.PROFILE_H264_MAIN_get();
  public final static int PROFILE_H264_EXTENDED = livekitJNI.PROFILE_H264_EXTENDED_get();
  public final static int PROFILE_H264_HIGH = livekitJNI.PROFILE_H264_HIGH_get();
  public final static int PROFILE_H264_HIGH_10 = livekitJNI.PROFILE_H264_HIGH_10_get();
  public final static int PROFILE_H264_MULTIVIEW_HIGH = livekitJNI.PROFILE_H264_MULTIVIEW_HIGH_get();
  public final static int PROFILE_H264_HIGH_422 = livekitJNI.PROFILE_H264_HIGH_422_get();
  public final static int PROFILE_H264_STEREO_HIGH = livekitJNI.PROFILE_H264_STEREO_HIGH_get();
  public final static int PROFILE_H264_HIGH_444 = livekitJNI.PROFILE_H264_HIGH_444_get();
  public final static int PROFILE_H264_HIGH_444_PREDICTIVE = livekitJNI.PROFILE_H264_HIGH_444_PREDICTIVE_get();
  public final static int PROFILE_H264_CAVLC_444 = livekitJNI.PROFILE_H264_CAVLC_444_get();
  /**
   * These share their naming with the stream_type parameter of live_add_stream and the stream_type
   * fields of LiveFrame and LivePacket.
   */
  public final static int LIVE_STREAM_TYPE_VIDEO = livekitJNI.LIVE_STREAM_TYPE_VIDEO_get();
  public final static int LIVE_STREAM_TYPE_AUDIO = livekitJNI.LIVE_STREAM_TYPE_AUDIO_get();
  /**
   * This value shares its naming with the flags fields of LiveFrame and LivePacket.
   */
  public final static int LIVE_KEY_FRAME = livekitJNI.LIVE_KEY_FRAME_get();
  /**
   * This value shares its naming with the extra_flags field of LivePacket.
   */
  public final static int LIVE_PACKET_EXTRA_FLAG_OWN_DATA = livekitJNI.LIVE_PACKET_EXTRA_FLAG_OWN_DATA_get();
  /**
   * The SEEK_* values pair with the whence argument of livekit.seekWrapper and the int argument of
   * the helper's seek.
   */
  public final static int SEEK_SET = livekitJNI.SEEK_SET_get();
  public final static int SEEK_CUR = livekitJNI.SEEK_CUR_get();
  public final static int SEEK_END = livekitJNI.SEEK_END_get();
}
