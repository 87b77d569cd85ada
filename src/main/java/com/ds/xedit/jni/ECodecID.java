/*
 * Codec identifiers shared with native code, grouped into ranges that each start at an explicit
 * base, with the constants after it numbered upward by one. Each constant stores its code at
 * construction through a counter in a nested class, and constants with explicit values reset that
 * counter. swigValue returns a constant's code and swigToEnum finds the constant for a code.
 * Because the ranges are spread far apart, finding a constant from its code almost always takes a
 * linear scan.
 */
package com.ds.xedit.jni;

/**
 * Enum ECodecID lists the codec ids. Each group of codecs starts at its own
 * base value and the following ids count up from it.
 *
 * Codecs not listed here use ECODEC_ID_UNKONWN (1 << 20).
 */
public enum ECodecID
{
  ECODEC_ID_NONE(0),

  /**
   * Starts the video range at 256, so MPEG2VIDEO is 257, MPEG4 is 258, and so on through DSA.
   */
  ECODEC_ID_MPEG1VIDEO(1 << 8),
  ECODEC_ID_MPEG2VIDEO,
  ECODEC_ID_MPEG4,
  ECODEC_ID_H264,
  ECODEC_ID_RAWVIDEO,
  ECODEC_ID_FLV1,
  ECODEC_ID_DVVIDEO,  // for Digital Video
  ECODEC_ID_MJPEG,    // for Motion JPEG
  ECODEC_ID_H261,
  ECODEC_ID_H263,
  ECODEC_ID_RV10,
  ECODEC_ID_RV20,
  ECODEC_ID_SP5X,
  ECODEC_ID_MSMPEG4V1,
  ECODEC_ID_MSMPEG4V2,
  ECODEC_ID_MSMPEG4V3,
  ECODEC_ID_WMV1,
  ECODEC_ID_WMV2,
  ECODEC_ID_SVQ1,
  ECODEC_ID_SVQ3,
  ECODEC_ID_CYUV,
  ECODEC_ID_INDEO3,   // for Intel Indeo 3.x video
  ECODEC_ID_ASV1,
  ECODEC_ID_ASV2,
  ECODEC_ID_FFV1,
  ECODEC_ID_VCR1,
  ECODEC_ID_CLJR,   // Cirrus Logic AccuPak
  ECODEC_ID_RPZA,
  ECODEC_ID_CINEPAK,
  ECODEC_ID_MSVIDEO1,
  ECODEC_ID_8BPS,
  ECODEC_ID_PNG,

  ECODEC_ID_RV30,
  ECODEC_ID_RV40,
  ECODEC_ID_VC1,
  ECODEC_ID_WMV3,
  ECODEC_ID_LOCO,
  ECODEC_ID_VP6F,
  ECODEC_ID_DNXHD,
  ECODEC_ID_M101,
  ECODEC_ID_M103,
  ECODEC_ID_PRORES,

  ECODEC_ID_QTRLE,
  ECODEC_ID_HEVC,

  ECODEC_ID_DSA,

  // pcm audio codec
  ECODEC_ID_PCM_S16LE(1 << 16),
  /**
   * Continues from PCM_S16LE at 65536, so this is 65537; the PCM run ends at 65563, well below the
   * next base.
   */
  ECODEC_ID_PCM_S16BE,
  ECODEC_ID_PCM_U16LE,
  ECODEC_ID_PCM_U16BE,
  ECODEC_ID_PCM_S8,
  ECODEC_ID_PCM_U8,
  ECODEC_ID_PCM_MULAW,
  ECODEC_ID_PCM_ALAW,

  ECODEC_ID_PCM_S32LE,
  ECODEC_ID_PCM_S32BE,
  ECODEC_ID_PCM_U32LE,
  ECODEC_ID_PCM_U32BE,
  ECODEC_ID_PCM_S24LE,
  ECODEC_ID_PCM_S24BE,
  ECODEC_ID_PCM_U24LE,
  ECODEC_ID_PCM_U24BE,
  ECODEC_ID_PCM_S24DAUD,
  ECODEC_ID_PCM_ZORK, ///< for Zork cutscene video
  ECODEC_ID_PCM_S16LE_PLANAR,
  ECODEC_ID_PCM_DVD,
  ECODEC_ID_PCM_F32BE,
  ECODEC_ID_PCM_F32LE,
  ECODEC_ID_PCM_F64BE,
  ECODEC_ID_PCM_F64LE,
  ECODEC_ID_PCM_BLURAY,
  ECODEC_ID_PCM_LXF,
  ECODEC_ID_S302M,
  ECODEC_ID_PCM_S8_PLANAR,

  // adpcm audio codec
  ECODEC_ID_ADPCM_IMA_QT(69632),
  /**
   * Follows ADPCM_IMA_QT at 69632, so this is 69633, and the rest of the ADPCM group counts up
   * from there.
   */
  ECODEC_ID_ADPCM_IMA_WAV,
  ECODEC_ID_ADPCM_IMA_DK3,
  ECODEC_ID_ADPCM_IMA_DK4,
  ECODEC_ID_ADPCM_IMA_WS,
  ECODEC_ID_ADPCM_IMA_SMJPEG,
  ECODEC_ID_ADPCM_MS,
  ECODEC_ID_ADPCM_4XM,
  ECODEC_ID_ADPCM_XA,
  ECODEC_ID_ADPCM_ADX,
  ECODEC_ID_ADPCM_EA,
  ECODEC_ID_ADPCM_G726,
  ECODEC_ID_ADPCM_CT,
  ECODEC_ID_ADPCM_SWF,
  ECODEC_ID_ADPCM_YAMAHA,
  ECODEC_ID_ADPCM_SBPRO_4,
  ECODEC_ID_ADPCM_SBPRO_3,
  ECODEC_ID_ADPCM_SBPRO_2,
  ECODEC_ID_ADPCM_THP,
  ECODEC_ID_ADPCM_EA_R1,
  ECODEC_ID_ADPCM_EA_R3,
  ECODEC_ID_ADPCM_EA_R2,
  ECODEC_ID_ADPCM_IMA_EA_SEAD,
  ECODEC_ID_ADPCM_IMA_EA_EACS,
  ECODEC_ID_ADPCM_EA_XAS,
  ECODEC_ID_ADPCM_EA_MAXIS_XA,
  ECODEC_ID_ADPCM_IMA_ISS,
  ECODEC_ID_ADPCM_G722,

  // audio codec
  ECODEC_ID_AMR_NB(73728),
  /**
   * Starts a new count at 86016, so MP3 is 86017 and AAC is 86018.
   */
  ECODEC_ID_MP2(86016),
  ECODEC_ID_MP3,
  ECODEC_ID_AAC,
  ECODEC_ID_AC3,
  ECODEC_ID_WMAV1,
  ECODEC_ID_WMAV2,
  ECODEC_ID_FLAC,
  ECODEC_ID_APE,
  ECODEC_ID_EAC3,
  ECODEC_ID_AAC_LATM,
  ECODEC_ID_DTS,
  ECODEC_ID_COOK,
  ECODEC_ID_ATRAC3,
  ECODEC_ID_WMAPRO,
  ECODEC_ID_MP1,

  // any codec id not listed above uses this ID.
  ECODEC_ID_UNKONWN(1 << 20);

  public final int swigValue() {
    return swigValue;
  }

  public static ECodecID swigToEnum(int swigValue) {
    ECodecID[] swigValues = ECodecID.class.getEnumConstants();
    // Only NONE has a code equal to its position, so direct indexing works only for 0; any other
    // code, such as 257 for MPEG2VIDEO, is found by the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ECodecID swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A code that no constant declares, including one in a gap between ranges, throws here and
    // does not map to UNKONWN.
    throw new IllegalArgumentException("No enum " + ECodecID.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ECodecID() {
    // The counter sits in a nested class because an enum constructor cannot read its enum's own
    // non-constant static fields; it starts at 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ECodecID(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that the next constant without a value gets this code plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ECodecID(ECodecID swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext
  {
    private static int next = 0;
  }
}
