/*
 * Exposes the native streaming functions as static Java methods. Each method turns its wrapper
 * arguments into raw native addresses with getCPtr and forwards them to livekitJNI, passing the
 * wrapper object along as well. Int and long results come back unchanged and are not checked here.
 * The allocation methods map a native address of 0 to null; any other address is wrapped with
 * false as the constructor's second argument.
 */
package yyxr.livekit.jni;

public class livekit implements livekitConstants {
  public static int writeWrapper(SWIGTYPE_p_void handle, byte[] buf) {
    // getCPtr reduces the opaque handle to its long address. The byte array itself goes straight
    // through.
    return livekitJNI.writeWrapper(SWIGTYPE_p_void.getCPtr(handle), buf);
  }

  public static long seekWrapper(SWIGTYPE_p_void handle, long offset, int whence) {
    // The values for whence come from SEEK_SET, SEEK_CUR and SEEK_END in livekitConstants.
    return livekitJNI.seekWrapper(SWIGTYPE_p_void.getCPtr(handle), offset, whence);
  }

  public static void live_free_context(LiveContext s) {
    // The wrapper goes along with its address, the same address-plus-object pairing that every
    // call below taking a struct wrapper uses.
    livekitJNI.live_free_context(LiveContext.getCPtr(s), s);
  }

  public static void live_free_packet(LivePacket pkt) {
    livekitJNI.live_free_packet(LivePacket.getCPtr(pkt), pkt);
  }

  public static void live_free_encoder(LiveEncoder encoder) {
    livekitJNI.live_free_encoder(LiveEncoder.getCPtr(encoder), encoder);
  }

  public static int live_open_output2(LiveContext s, String name, LiveOpenOutputHelper helper) {
    // Unlike live_open_output, this variant takes a LiveOpenOutputHelper instead of a format name.
    // Native code can reach the helper's write and seek through the SwigDirector_* methods in
    // livekitJNI.
    return livekitJNI.live_open_output2(LiveContext.getCPtr(s), s, name, LiveOpenOutputHelper.getCPtr(helper), helper);
  }

  public static LivePacket live_alloc_packet() {
    long cPtr = livekitJNI.live_alloc_packet();
    // A zero address comes back to the caller as null rather than as a wrapper around 0, so
    // callers must test for null before use.
    return (cPtr == 0) ? null : new LivePacket(cPtr, false);
  }

  public static void live_reset_packet(LivePacket pkt) {
    livekitJNI.live_reset_packet(LivePacket.getCPtr(pkt), pkt);
  }

  public static int live_alloc_packet_data(LivePacket pkt, int size) {
    return livekitJNI.live_alloc_packet_data(LivePacket.getCPtr(pkt), pkt, size);
  }

  public static int live_realloc_packet_data(LivePacket pkt, int size) {
    return livekitJNI.live_realloc_packet_data(LivePacket.getCPtr(pkt), pkt, size);
  }

  public static LiveEncoder live_alloc_encoder() {
    long cPtr = livekitJNI.live_alloc_encoder();
    return (cPtr == 0) ? null : new LiveEncoder(cPtr, false);
  }

  public static int live_open_encoder(LiveEncoder encoder, String codec) {
    return livekitJNI.live_open_encoder(LiveEncoder.getCPtr(encoder), encoder, codec);
  }

  public static int live_get_encoder_header_size(LiveEncoder encoder) {
    return livekitJNI.live_get_encoder_header_size(LiveEncoder.getCPtr(encoder), encoder);
  }

  public static int live_encode_frame(LiveEncoder encoder, LiveFrame frame, LivePacket pkt) {
    // Three address-plus-wrapper pairs are forwarded in the order encoder, frame, packet.
    return livekitJNI.live_encode_frame(LiveEncoder.getCPtr(encoder), encoder, LiveFrame.getCPtr(frame), frame, LivePacket.getCPtr(pkt), pkt);
  }

  public static void live_close_encoder(LiveEncoder encoder) {
    livekitJNI.live_close_encoder(LiveEncoder.getCPtr(encoder), encoder);
  }

  public static LiveContext live_alloc_context() {
    long cPtr = livekitJNI.live_alloc_context();
    return (cPtr == 0) ? null : new LiveContext(cPtr, false);
  }

  public static int live_open_output(LiveContext s, String name, String format_name) {
    return livekitJNI.live_open_output(LiveContext.getCPtr(s), s, name, format_name);
  }

  public static int live_set_option(LiveContext s, String option, SWIGTYPE_p_void value, int flags) {
    // The value is untyped: only its address crosses, and flags passes through untouched.
    return livekitJNI.live_set_option(LiveContext.getCPtr(s), s, option, SWIGTYPE_p_void.getCPtr(value), flags);
  }

  public static int live_add_stream(LiveContext s, int stream_type) {
    return livekitJNI.live_add_stream(LiveContext.getCPtr(s), s, stream_type);
  }

  public static int live_set_stream_header(LiveContext s, int stream_index, byte[] header) {
    return livekitJNI.live_set_stream_header(LiveContext.getCPtr(s), s, stream_index, header);
  }

  public static void live_interrupt(LiveContext s) {
    livekitJNI.live_interrupt(LiveContext.getCPtr(s), s);
  }

  public static void live_close_output(LiveContext s) {
    livekitJNI.live_close_output(LiveContext.getCPtr(s), s);
  }

  public static int live_send_header(LiveContext s) {
    return livekitJNI.live_send_header(LiveContext.getCPtr(s), s);
  }

  public static int live_send_packet(LiveContext s, LivePacket pkt) {
    return livekitJNI.live_send_packet(LiveContext.getCPtr(s), s, LivePacket.getCPtr(pkt), pkt);
  }

  public static void live_initialize() {
    livekitJNI.live_initialize();
  }

}
