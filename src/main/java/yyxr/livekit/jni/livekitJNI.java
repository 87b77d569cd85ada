/*
 * Declares the native entry points the Java wrappers call. Native structs travel as long
 * addresses, usually followed by the Java wrapper object that owns them. Each struct field gets a
 * paired _get and _set function, and each type gets new_ and delete_ functions. The livekit
 * functions and the constant getters follow. Two static SwigDirector_* methods carry calls the
 * other way by invoking write and seek on a LiveOpenOutputHelper object. The static initializer
 * runs swig_module_init when the class is first initialized, before any method here can be used.
 */
package yyxr.livekit.jni;

public class livekitJNI {
  /**
   * jarg1 is the address taken from a SWIGTYPE_p_void by livekit.writeWrapper. jarg2 is the Java
   * byte array reference, and the int result goes back to the caller unchanged.
   */
  public final static native int writeWrapper(long jarg1, byte[] jarg2);
  /**
   * The offset and the result are both long, so positions beyond the int range can be expressed.
   * jarg3 carries a whence value such as SEEK_SET.
   */
  public final static native long seekWrapper(long jarg1, long jarg2, int jarg3);
  /**
   * The new_ functions return the address of a native struct as a long. The live_alloc_* functions
   * below return addresses the same way, and livekit turns a 0 from those into null.
   */
  public final static native long new_LiveContext();
  /**
   * Every field accessor takes the struct address first and its wrapper second. This getter
   * returns the field as a Java String.
   */
  public final static native String LiveContext_address_get(long jarg1, LiveContext jarg1_);
  /**
   * The String setter hands the Java string to native code, which stores it in the address field.
   */
  public final static native void LiveContext_address_set(long jarg1, LiveContext jarg1_, String jarg2);
  public final static native int LiveContext_width_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_width_set(long jarg1, LiveContext jarg1_, int jarg2);
  public final static native int LiveContext_height_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_height_set(long jarg1, LiveContext jarg1_, int jarg2);
  public final static native int LiveContext_channels_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_channels_set(long jarg1, LiveContext jarg1_, int jarg2);
  public final static native int LiveContext_sample_rate_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_sample_rate_set(long jarg1, LiveContext jarg1_, int jarg2);
  /**
   * priv_data is exposed only as a bare long with no wrapper, so Java sees it as a number it can
   * read back or replace.
   */
  public final static native long LiveContext_priv_data_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_priv_data_set(long jarg1, LiveContext jarg1_, long jarg2);
  public final static native long LiveContext_log_callback_get(long jarg1, LiveContext jarg1_);
  /**
   * The callback setter takes the LiveLogCallback as an address-plus-wrapper pair, the same
   * pairing used for struct arguments elsewhere.
   */
  public final static native void LiveContext_log_callback_set(long jarg1, LiveContext jarg1_, long jarg2, LiveLogCallback jarg2_);
  public final static native int LiveContext_rotate_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_rotate_set(long jarg1, LiveContext jarg1_, int jarg2);
  public final static native int LiveContext_use_tcp_get(long jarg1, LiveContext jarg1_);
  public final static native void LiveContext_use_tcp_set(long jarg1, LiveContext jarg1_, int jarg2);
  /**
   * The delete_ functions take only the address, without the wrapper object, and return nothing.
   */
  public final static native void delete_LiveContext(long jarg1);
  public final static native long new_LiveEncoder();
  public final static native String LiveEncoder_name_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_name_set(long jarg1, LiveEncoder jarg1_, String jarg2);
  public final static native int LiveEncoder_format_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_format_set(long jarg1, LiveEncoder jarg1_, int jarg2);
  public final static native int LiveEncoder_bitrate_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_bitrate_set(long jarg1, LiveEncoder jarg1_, int jarg2);
  public final static native int LiveEncoder_width_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_width_set(long jarg1, LiveEncoder jarg1_, int jarg2);
  public final static native int LiveEncoder_height_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_height_set(long jarg1, LiveEncoder jarg1_, int jarg2);
  public final static native int LiveEncoder_channels_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_channels_set(long jarg1, LiveEncoder jarg1_, int jarg2);
  public final static native int LiveEncoder_sample_rate_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_sample_rate_set(long jarg1, LiveEncoder jarg1_, int jarg2);
  public final static native long LiveEncoder_priv_data_get(long jarg1, LiveEncoder jarg1_);
  public final static native void LiveEncoder_priv_data_set(long jarg1, LiveEncoder jarg1_, long jarg2);
  public final static native void delete_LiveEncoder(long jarg1);
  public final static native long new_LiveLogCallback();
  /**
   * opaque is another pointer-sized field that crosses as a plain long.
   */
  public final static native long LiveLogCallback_opaque_get(long jarg1, LiveLogCallback jarg1_);
  public final static native void LiveLogCallback_opaque_set(long jarg1, LiveLogCallback jarg1_, long jarg2);
  public final static native void delete_LiveLogCallback(long jarg1);
  public final static native long new_LiveFrame();
  public final static native int LiveFrame_width_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_width_set(long jarg1, LiveFrame jarg1_, int jarg2);
  public final static native int LiveFrame_height_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_height_set(long jarg1, LiveFrame jarg1_, int jarg2);
  public final static native int LiveFrame_channels_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_channels_set(long jarg1, LiveFrame jarg1_, int jarg2);
  public final static native int LiveFrame_sample_rate_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_sample_rate_set(long jarg1, LiveFrame jarg1_, int jarg2);
  public final static native int LiveFrame_samples_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_samples_set(long jarg1, LiveFrame jarg1_, int jarg2);
  public final static native int LiveFrame_stream_index_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_stream_index_set(long jarg1, LiveFrame jarg1_, int jarg2);
  public final static native int LiveFrame_stream_type_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_stream_type_set(long jarg1, LiveFrame jarg1_, int jarg2);
  /**
   * pts is carried as a long, unlike the int-typed dimension and count fields of the same struct.
   */
  public final static native long LiveFrame_pts_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_pts_set(long jarg1, LiveFrame jarg1_, long jarg2);
  public final static native int LiveFrame_flags_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_flags_set(long jarg1, LiveFrame jarg1_, int jarg2);
  /**
   * linesize is exchanged as a whole int[] through one getter and one setter rather than element
   * by element.
   */
  public final static native int[] LiveFrame_linesize_get(long jarg1, LiveFrame jarg1_);
  public final static native void LiveFrame_linesize_set(long jarg1, LiveFrame jarg1_, int[] jarg2);
  public final static native void delete_LiveFrame(long jarg1);
  public final static native long new_LivePacket();
  public final static native int LivePacket_size_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_size_set(long jarg1, LivePacket jarg1_, int jarg2);
  public final static native int LivePacket_stream_index_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_stream_index_set(long jarg1, LivePacket jarg1_, int jarg2);
  public final static native int LivePacket_stream_type_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_stream_type_set(long jarg1, LivePacket jarg1_, int jarg2);
  /**
   * For packets, both pts and dts are long values with their own getter and setter.
   */
  public final static native long LivePacket_pts_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_pts_set(long jarg1, LivePacket jarg1_, long jarg2);
  public final static native long LivePacket_dts_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_dts_set(long jarg1, LivePacket jarg1_, long jarg2);
  public final static native int LivePacket_flags_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_flags_set(long jarg1, LivePacket jarg1_, int jarg2);
  /**
   * count and extra_flags are int fields, accessed like the other scalar fields.
   */
  public final static native int LivePacket_count_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_count_set(long jarg1, LivePacket jarg1_, int jarg2);
  public final static native int LivePacket_extra_flags_get(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket_extra_flags_set(long jarg1, LivePacket jarg1_, int jarg2);
  /**
   * The packet payload is typed only as Object in both directions, so callers must cast what
   * _getData returns to the type they expect.
   */
  public final static native Object LivePacket__getData(long jarg1, LivePacket jarg1_);
  public final static native void LivePacket__setData(long jarg1, LivePacket jarg1_, Object jarg2);
  public final static native void delete_LivePacket(long jarg1);
  /**
   * Unlike the other natives, these two take the Java helper object before its native address, and
   * the rest of their arguments are booleans.
   */
  public final static native void LiveOpenOutputHelper_change_ownership(LiveOpenOutputHelper obj, long cptr, boolean take_or_release);
  public final static native void LiveOpenOutputHelper_director_connect(LiveOpenOutputHelper obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * These calls go from Java to the native helper at address jarg1. The SwigDirector_* methods
   * below carry calls in the reverse direction.
   */
  public final static native int LiveOpenOutputHelper_write(long jarg1, LiveOpenOutputHelper jarg1_, byte[] jarg2);
  public final static native long LiveOpenOutputHelper_seek(long jarg1, LiveOpenOutputHelper jarg1_, long jarg2, int jarg3);
  public final static native long new_LiveOpenOutputHelper();
  public final static native void delete_LiveOpenOutputHelper(long jarg1);
  public final static native void live_free_context(long jarg1, LiveContext jarg1_);
  public final static native void live_free_packet(long jarg1, LivePacket jarg1_);
  public final static native void live_free_encoder(long jarg1, LiveEncoder jarg1_);
  /**
   * The context and the helper are each passed as an address-plus-wrapper pair, with the output
   * name between them.
   */
  public final static native int live_open_output2(long jarg1, LiveContext jarg1_, String jarg2, long jarg3, LiveOpenOutputHelper jarg3_);
  public final static native long live_alloc_packet();
  public final static native void live_reset_packet(long jarg1, LivePacket jarg1_);
  public final static native int live_alloc_packet_data(long jarg1, LivePacket jarg1_, int jarg2);
  public final static native int live_realloc_packet_data(long jarg1, LivePacket jarg1_, int jarg2);
  public final static native long live_alloc_encoder();
  public final static native int live_open_encoder(long jarg1, LiveEncoder jarg1_, String jarg2);
  public final static native int live_get_encoder_header_size(long jarg1, LiveEncoder jarg1_);
  /**
   * There are three address-plus-wrapper pairs here, for the encoder, the frame and the packet, in
   * that order.
   */
  public final static native int live_encode_frame(long jarg1, LiveEncoder jarg1_, long jarg2, LiveFrame jarg2_, long jarg3, LivePacket jarg3_);
  public final static native void live_close_encoder(long jarg1, LiveEncoder jarg1_);
  public final static native long live_alloc_context();
  public final static native int live_open_output(long jarg1, LiveContext jarg1_, String jarg2, String jarg3);
  /**
   * jarg3 is the raw address of an untyped value, and jarg4 is the flags integer.
   */
  public final static native int live_set_option(long jarg1, LiveContext jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native int live_add_stream(long jarg1, LiveContext jarg1_, int jarg2);
  /**
   * The stream header is passed as a Java byte array, and the stream index comes before it.
   */
  public final static native int live_set_stream_header(long jarg1, LiveContext jarg1_, int jarg2, byte[] jarg3);
  public final static native void live_interrupt(long jarg1, LiveContext jarg1_);
  public final static native void live_close_output(long jarg1, LiveContext jarg1_);
  public final static native int live_send_header(long jarg1, LiveContext jarg1_);
  public final static native int live_send_packet(long jarg1, LiveContext jarg1_, long jarg2, LivePacket jarg2_);
  public final static native void live_initialize();
  /**
   * Each constant getter returns a value defined on the native side. The matching field
   * initializer in livekitConstants reads it once.
   */
  public final static native int __ANDROID___get();
  public final static native int OUT_OF_MEMORY_get();
  public final static native int ENCODER_NOT_FOUND_get();
  public final static native int INTERRUPTTED_get();
  public final static native int PROFILE_H264_CONSTRAINED_get();
  public final static native int PROFILE_H264_INTRA_get();
  public final static native int PROFILE_H264_BASELINE_get();
  public final static native int PROFILE_H264_MAIN_get();
  public final static native int PROFILE_H264_EXTENDED_get();
  public final static native int PROFILE_H264_HIGH_get();
  public final static native int PROFILE_H264_HIGH_10_get();
  public final static native int PROFILE_H264_MULTIVIEW_HIGH_get();
  public final static native int PROFILE_H264_HIGH_422_get();
  public final static native int PROFILE_H264_STEREO_HIGH_get();
  public final static native int PROFILE_H264_HIGH_444_get();
  public final static native int PROFILE_H264_HIGH_444_PREDICTIVE_get();
  public final static native int PROFILE_H264_CAVLC_444_get();
  public final static native int LIVE_STREAM_TYPE_VIDEO_get();
  public final static native int LIVE_STREAM_TYPE_AUDIO_get();
  public final static native int LIVE_KEY_FRAME_get();
  public final static native int LIVE_PACKET_EXTRA_FLAG_OWN_DATA_get();
  public final static native int SEEK_SET_get();
  public final static native int SEEK_CUR_get();
  public final static native int SEEK_END_get();
  /**
   * This static entry point receives the helper object explicitly. It forwards the buffer to that
   * object's write and returns its int result unchanged. An exception thrown by write propagates
   * out of this method.
   */
  public static int SwigDirector_LiveOpenOutputHelper_write(LiveOpenOutputHelper self, byte[] param1) {
    return self.write(param1);
  }
  /**
   * This passes the long offset and the int whence straight to the helper's seek and returns its
   * long result.
   */
  public static long SwigDirector_LiveOpenOutputHelper_seek(LiveOpenOutputHelper self, long param1, int param2) {
    return self.seek(param1, param2);
  }
  /**
   * It is private, so only the static block below calls it.
   */
  private final static native void swig_module_init();
  static {
    // Because this runs during class initialization, any first use of livekitJNI reaches it before
    // the requested method. That includes reading a livekitConstants field.
    swig_module_init();
  }
}
