/*
 * Codec profile codes shared with native code, grouped by codec. Numbering restarts in each group,
 * so many constants share a code: AAC_MAIN, DNXHD, MPEG2_422, VC1_SIMPLE, MPEG4_SIMPLE, VP9_0 and
 * AV1_MAIN are all 0. swigValue gives a constant's code, and swigToEnum returns the first declared
 * constant with a given code, so a code alone does not tell which codec it belongs to. NONE (-100)
 * and UNKNOWN (-99) are the only negative codes.
 */
package com.ds.xedit.jni;

public enum ECodecProfile
{
  ECODEC_PROFILE_NONE(-100),
  ECODEC_PROFILE_UNKNOWN(-99),

  /* data defined for codec aac and sub-class of aac, mean aac + extension */
  ECODEC_PROFILE_AAC_MAIN(0),
  ECODEC_PROFILE_AAC_LOW(1),
  ECODEC_PROFILE_AAC_SSR(2),
  ECODEC_PROFILE_AAC_LTP(3),
  ECODEC_PROFILE_AAC_HE(4),
  ECODEC_PROFILE_AAC_HE_V2(28),
  ECODEC_PROFILE_AAC_LD(22),
  ECODEC_PROFILE_AAC_ELD(38),
  /**
   * 0x80 and 0x83 are 128 and 131, above the plain AAC codes.
   */
  ECODEC_PROFILE_MPEG2_AAC_LOW(0x80),
  ECODEC_PROFILE_MPEG2_AAC_HE(0x83),

  /* data defined for dnxhd */
  ECODEC_PROFILE_DNXHD(0),
  ECODEC_PROFILE_DNXHR_LB(1),
  ECODEC_PROFILE_DNXHR_SQ(2),
  ECODEC_PROFILE_DNXHR_HQ(3),
  ECODEC_PROFILE_DNXHR_HQX(4),
  ECODEC_PROFILE_DNXHR_444(5),

  /* data for codec dts */
  ECODEC_PROFILE_DTS(20),
  ECODEC_PROFILE_DTS_ES(30),
  ECODEC_PROFILE_DTS_96_24(40),
  ECODEC_PROFILE_DTS_HD_HRA(50),
  ECODEC_PROFILE_DTS_HD_MA(60),
  ECODEC_PROFILE_DTS_EXPRESS(70),

  /* data for mpeg2 */
  ECODEC_PROFILE_MPEG2_422(0),
  ECODEC_PROFILE_MPEG2_HIGH(1),
  ECODEC_PROFILE_MPEG2_SS(2),
  ECODEC_PROFILE_MPEG2_SNR_SCALABLE(3),
  ECODEC_PROFILE_MPEG2_MAIN(4),
  ECODEC_PROFILE_MPEG2_SIMPLE(5),

  /* data for codec h264 */
  ECODEC_PROFILE_H264_CONSTRAINED(1 << 9),  // 8+1; constraint_set1_flag
  ECODEC_PROFILE_H264_INTRA(1 << 11),   // 8+3; constraint_set3_flag

  ECODEC_PROFILE_H264_BASELINE(66),
  /**
   * 512 | 66 gives 578; this works because CONSTRAINED is declared, and so constructed, before
   * this constant.
   */
  ECODEC_PROFILE_H264_CONSTRAINED_BASELINE(ECODEC_PROFILE_H264_CONSTRAINED.swigValue() | 66),
  ECODEC_PROFILE_H264_MAIN(77),
  ECODEC_PROFILE_H264_EXTENDED(88),
  ECODEC_PROFILE_H264_HIGH(100),
  ECODEC_PROFILE_H264_HIGH_10(110),
  /**
   * 2048 | 110 gives 2158; in the same way HIGH_422_INTRA is 2170 and HIGH_444_INTRA is 2292.
   */
  ECODEC_PROFILE_H264_HIGH_10_INTRA(ECODEC_PROFILE_H264_INTRA.swigValue() | 110),
  ECODEC_PROFILE_H264_MULTIVIEW_HIGH(118),
  ECODEC_PROFILE_H264_HIGH_422(122),
  ECODEC_PROFILE_H264_HIGH_422_INTRA(ECODEC_PROFILE_H264_INTRA.swigValue() | 122),
  ECODEC_PROFILE_H264_STEREO_HIGH(128),
  ECODEC_PROFILE_H264_HIGH_444(144),
  ECODEC_PROFILE_H264_HIGH_444_PREDICTIVE(244),
  ECODEC_PROFILE_H264_HIGH_444_INTRA(ECODEC_PROFILE_H264_INTRA.swigValue() | 244),
  ECODEC_PROFILE_H264_CAVLC_444(44),

  /* data for VC1 */
  ECODEC_PROFILE_VC1_SIMPLE(0),
  ECODEC_PROFILE_VC1_MAIN(1),
  ECODEC_PROFILE_VC1_COMPLEX(2),
  ECODEC_PROFILE_VC1_ADVANCED(3),

  /* data for mpeg4 */
  ECODEC_PROFILE_MPEG4_SIMPLE(0),
  ECODEC_PROFILE_MPEG4_SIMPLE_SCALABLE(1),
  ECODEC_PROFILE_MPEG4_CORE(2),
  ECODEC_PROFILE_MPEG4_MAIN(3),
  ECODEC_PROFILE_MPEG4_N_BIT(4),
  ECODEC_PROFILE_MPEG4_SCALABLE_TEXTURE(5),
  ECODEC_PROFILE_MPEG4_SIMPLE_FACE_ANIMATION(6),
  ECODEC_PROFILE_MPEG4_BASIC_ANIMATED_TEXTURE(7),
  ECODEC_PROFILE_MPEG4_HYBRID(8),
  ECODEC_PROFILE_MPEG4_ADVANCED_REAL_TIME(9),
  ECODEC_PROFILE_MPEG4_CORE_SCALABLE(10),
  ECODEC_PROFILE_MPEG4_ADVANCED_CODING(11),
  ECODEC_PROFILE_MPEG4_ADVANCED_CORE(12),
  ECODEC_PROFILE_MPEG4_ADVANCED_SCALABLE_TEXTURE(13),
  ECODEC_PROFILE_MPEG4_SIMPLE_STUDIO(14),
  ECODEC_PROFILE_MPEG4_ADVANCED_SIMPLE(15),

  /* data for jpegs */
  ECODEC_PROFILE_JPEG2000_CSTREAM_RESTRICTION_0(1),
  ECODEC_PROFILE_JPEG2000_CSTREAM_RESTRICTION_1(2),
  /**
   * 1 << 15 is 32768, set well apart from the small restriction and cinema codes.
   */
  ECODEC_PROFILE_JPEG2000_CSTREAM_NO_RESTRICTION(1 << 15),
  ECODEC_PROFILE_JPEG2000_DCINEMA_2K(3),
  ECODEC_PROFILE_JPEG2000_DCINEMA_4K(4),

  /* data for vp9 */
  ECODEC_PROFILE_VP9_0(0),
  ECODEC_PROFILE_VP9_1(1),
  ECODEC_PROFILE_VP9_2(2),
  ECODEC_PROFILE_VP9_3(3),

  /* data for hevc */
  ECODEC_PROFILE_HEVC_MAIN(1),
  ECODEC_PROFILE_HEVC_MAIN_10(2),
  ECODEC_PROFILE_HEVC_MAIN_STILL_PICTURE(3),
  ECODEC_PROFILE_HEVC_REXT(4),

  /* data for av1 */
  ECODEC_PROFILE_AV1_MAIN(0),
  ECODEC_PROFILE_AV1_HIGH(1),
  ECODEC_PROFILE_AV1_PROFESSIONAL(2),

  /* data for mjpeg */
  ECODEC_PROFILE_MJPEG_HUFFMAN_BASELINE_DCT(0xc0),
  ECODEC_PROFILE_MJPEG_HUFFMAN_EXTENDED_SEQUENTIAL_DCT(0xc1),
  ECODEC_PROFILE_MJPEG_HUFFMAN_PROGRESSIVE_DCT(0xc2),
  ECODEC_PROFILE_MJPEG_HUFFMAN_LOSSLESS(0xc3),
  ECODEC_PROFILE_MJPEG_JPEG_LS(0xf7),

  ECODEC_PROFILE_SBC_MSBC(1); /* data for SBC */

  public final int swigValue() {
    return swigValue;
  }

  public static ECodecProfile swigToEnum(int swigValue) {
    ECodecProfile[] swigValues = ECodecProfile.class.getEnumConstants();
    // Index 0 holds NONE at -100, so small codes seldom match directly; swigToEnum(1) misses at
    // index 1 (UNKNOWN, -99), and the scan returns AAC_LOW, the first constant with code 1, never
    // DNXHR_LB or HEVC_MAIN.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ECodecProfile swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A code that no constant declares, such as 5000, throws.
    throw new IllegalArgumentException("No enum " + ECodecProfile.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ECodecProfile() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ECodecProfile(int swigValue) {
    this.swigValue = swigValue;
    // Every constant here passes an explicit code, so each value comes from this constructor and
    // the counter update has no effect on them.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ECodecProfile(ECodecProfile swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext
  {
    private static int next = 0;
  }
}
