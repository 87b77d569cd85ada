/*
 * Java handle to a native record of codec settings: stream kind, codec id and tag, extra data,
 * bitrate and mode, profile and level, picture size, pixel and colour properties, field order, and
 * audio sample, channel, padding and preroll values. Each property is a set and get pair that
 * reads or writes one native field through xeditJNI using the stored pointer. Int fields pass
 * straight through. Enum fields cross as their swigValue numbers and come back through swigToEnum.
 * Pointer-valued fields cross as raw addresses wrapped in small handle types. CopyTo moves the
 * whole record to another handle, and the public constructor creates an owned native record.
 */
package com.ds.xedit.jni;

public class CodecParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Used to wrap an existing native record; cMemoryOwn decides whether delete frees it. Public
   * callers use the no-argument constructor instead.
   */
  protected CodecParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CodecParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Releases the native record at most once: ownership is cleared before the free and the pointer
   * is zeroed after it. Wrappers made with cMemoryOwn false only have their pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_CodecParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNSize(SWIGTYPE_p_int16_t value) {
    // The field is set from the address held by value, and a null value writes pointer 0.
    xeditJNI.CodecParameters_nSize_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public SWIGTYPE_p_int16_t getNSize() {
    // Each call builds a new SWIGTYPE_p_int16_t around the returned pointer, with the second
    // constructor argument true.
    return new SWIGTYPE_p_int16_t(xeditJNI.CodecParameters_nSize_get(swigCPtr, this), true);
  }

  public void setECodecType(EMediaType value) {
    // A null value throws NullPointerException in Java at swigValue(), before any native call. The
    // same holds for every enum setter below.
    xeditJNI.CodecParameters_eCodecType_set(swigCPtr, this, value.swigValue());
  }

  public EMediaType getECodecType() {
    // The native int is mapped back through swigToEnum, which throws IllegalArgumentException if
    // no constant has that value. Every enum getter below behaves the same way.
    return EMediaType.swigToEnum(xeditJNI.CodecParameters_eCodecType_get(swigCPtr, this));
  }

  public void setECodecID(ECodecID value) {
    xeditJNI.CodecParameters_eCodecID_set(swigCPtr, this, value.swigValue());
  }

  public ECodecID getECodecID() {
    return ECodecID.swigToEnum(xeditJNI.CodecParameters_eCodecID_get(swigCPtr, this));
  }

  public void setNCodecTag(int value) {
    xeditJNI.CodecParameters_nCodecTag_set(swigCPtr, this, value);
  }

  public int getNCodecTag() {
    return xeditJNI.CodecParameters_nCodecTag_get(swigCPtr, this);
  }

  public void setPExtraData(SWIGTYPE_p_unsigned_char value) {
    // Only the address is stored; the byte count is kept apart, in nExtraDataSize, so a caller
    // must set both to keep them consistent.
    xeditJNI.CodecParameters_pExtraData_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getPExtraData() {
    // A zero pointer returns null; otherwise the bytes are wrapped with the flag false, so this
    // handle never frees them.
    long cPtr = xeditJNI.CodecParameters_pExtraData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setNExtraDataSize(int value) {
    xeditJNI.CodecParameters_nExtraDataSize_set(swigCPtr, this, value);
  }

  public int getNExtraDataSize() {
    return xeditJNI.CodecParameters_nExtraDataSize_get(swigCPtr, this);
  }

  public void setNBitrate(int value) {
    xeditJNI.CodecParameters_nBitrate_set(swigCPtr, this, value);
  }

  public int getNBitrate() {
    return xeditJNI.CodecParameters_nBitrate_get(swigCPtr, this);
  }

  public void setEBitrateMode(EBitrateMode value) {
    xeditJNI.CodecParameters_eBitrateMode_set(swigCPtr, this, value.swigValue());
  }

  public EBitrateMode getEBitrateMode() {
    return EBitrateMode.swigToEnum(xeditJNI.CodecParameters_eBitrateMode_get(swigCPtr, this));
  }

  public void setEProfile(ECodecProfile value) {
    xeditJNI.CodecParameters_eProfile_set(swigCPtr, this, value.swigValue());
  }

  public ECodecProfile getEProfile() {
    return ECodecProfile.swigToEnum(xeditJNI.CodecParameters_eProfile_get(swigCPtr, this));
  }

  public void setELevel(ECodecLevel value) {
    xeditJNI.CodecParameters_eLevel_set(swigCPtr, this, value.swigValue());
  }

  public ECodecLevel getELevel() {
    return ECodecLevel.swigToEnum(xeditJNI.CodecParameters_eLevel_get(swigCPtr, this));
  }

  public void setEPixFormat(EPixFormat value) {
    xeditJNI.CodecParameters_ePixFormat_set(swigCPtr, this, value.swigValue());
  }

  public EPixFormat getEPixFormat() {
    return EPixFormat.swigToEnum(xeditJNI.CodecParameters_ePixFormat_get(swigCPtr, this));
  }

  public void setNWidth(int value) {
    xeditJNI.CodecParameters_nWidth_set(swigCPtr, this, value);
  }

  public int getNWidth() {
    return xeditJNI.CodecParameters_nWidth_get(swigCPtr, this);
  }

  public void setNHeight(int value) {
    xeditJNI.CodecParameters_nHeight_set(swigCPtr, this, value);
  }

  public int getNHeight() {
    return xeditJNI.CodecParameters_nHeight_get(swigCPtr, this);
  }

  public void setRSampleAspectRatio(Rational value) {
    // Both the pointer and the Rational object are passed; a null value gives pointer 0.
    xeditJNI.CodecParameters_rSampleAspectRatio_set(swigCPtr, this, Rational.getCPtr(value), value);
  }

  public Rational getRSampleAspectRatio() {
    // A zero address gives null. Otherwise the returned Rational is wrapped with the flag false,
    // so deleting it leaves the native value in place.
    long cPtr = xeditJNI.CodecParameters_rSampleAspectRatio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Rational(cPtr, false);
  }

  public void setEFieldOrder(EFieldOrder value) {
    xeditJNI.CodecParameters_eFieldOrder_set(swigCPtr, this, value.swigValue());
  }

  public EFieldOrder getEFieldOrder() {
    return EFieldOrder.swigToEnum(xeditJNI.CodecParameters_eFieldOrder_get(swigCPtr, this));
  }

  public void setEColorRange(EColorRange value) {
    xeditJNI.CodecParameters_eColorRange_set(swigCPtr, this, value.swigValue());
  }

  public EColorRange getEColorRange() {
    return EColorRange.swigToEnum(xeditJNI.CodecParameters_eColorRange_get(swigCPtr, this));
  }

  public void setEColorPrimaries(EColorPrimaries value) {
    xeditJNI.CodecParameters_eColorPrimaries_set(swigCPtr, this, value.swigValue());
  }

  public EColorPrimaries getEColorPrimaries() {
    return EColorPrimaries.swigToEnum(xeditJNI.CodecParameters_eColorPrimaries_get(swigCPtr, this));
  }

  public void setEColorTransferCharacteristic(EColorTransferCharacteristic value) {
    xeditJNI.CodecParameters_eColorTransferCharacteristic_set(swigCPtr, this, value.swigValue());
  }

  public EColorTransferCharacteristic getEColorTransferCharacteristic() {
    return EColorTransferCharacteristic.swigToEnum(xeditJNI.CodecParameters_eColorTransferCharacteristic_get(swigCPtr, this));
  }

  public void setEColorSpace(EColorSpace value) {
    xeditJNI.CodecParameters_eColorSpace_set(swigCPtr, this, value.swigValue());
  }

  public EColorSpace getEColorSpace() {
    return EColorSpace.swigToEnum(xeditJNI.CodecParameters_eColorSpace_get(swigCPtr, this));
  }

  public void setEChromaLocation(EChromaLocation value) {
    xeditJNI.CodecParameters_eChromaLocation_set(swigCPtr, this, value.swigValue());
  }

  public EChromaLocation getEChromaLocation() {
    return EChromaLocation.swigToEnum(xeditJNI.CodecParameters_eChromaLocation_get(swigCPtr, this));
  }

  public void setNVideoDelay(int value) {
    xeditJNI.CodecParameters_nVideoDelay_set(swigCPtr, this, value);
  }

  public int getNVideoDelay() {
    return xeditJNI.CodecParameters_nVideoDelay_get(swigCPtr, this);
  }

  public void setESampleFormat(ESampleFormat value) {
    xeditJNI.CodecParameters_eSampleFormat_set(swigCPtr, this, value.swigValue());
  }

  public ESampleFormat getESampleFormat() {
    return ESampleFormat.swigToEnum(xeditJNI.CodecParameters_eSampleFormat_get(swigCPtr, this));
  }

  public void setNBitsPerCodedSample(int value) {
    xeditJNI.CodecParameters_nBitsPerCodedSample_set(swigCPtr, this, value);
  }

  public int getNBitsPerCodedSample() {
    return xeditJNI.CodecParameters_nBitsPerCodedSample_get(swigCPtr, this);
  }

  public void setNBitsPerRawSample(int value) {
    xeditJNI.CodecParameters_nBitsPerRawSample_set(swigCPtr, this, value);
  }

  public int getNBitsPerRawSample() {
    return xeditJNI.CodecParameters_nBitsPerRawSample_get(swigCPtr, this);
  }

  public void setNChannelLayout(int value) {
    xeditJNI.CodecParameters_nChannelLayout_set(swigCPtr, this, value);
  }

  public int getNChannelLayout() {
    return xeditJNI.CodecParameters_nChannelLayout_get(swigCPtr, this);
  }

  public void setNChannels(int value) {
    xeditJNI.CodecParameters_nChannels_set(swigCPtr, this, value);
  }

  public int getNChannels() {
    return xeditJNI.CodecParameters_nChannels_get(swigCPtr, this);
  }

  public void setNSampleRate(int value) {
    xeditJNI.CodecParameters_nSampleRate_set(swigCPtr, this, value);
  }

  public int getNSampleRate() {
    return xeditJNI.CodecParameters_nSampleRate_get(swigCPtr, this);
  }

  public void setNBlockAlign(int value) {
    xeditJNI.CodecParameters_nBlockAlign_set(swigCPtr, this, value);
  }

  public int getNBlockAlign() {
    return xeditJNI.CodecParameters_nBlockAlign_get(swigCPtr, this);
  }

  public void setNFrameSize(int value) {
    xeditJNI.CodecParameters_nFrameSize_set(swigCPtr, this, value);
  }

  public int getNFrameSize() {
    return xeditJNI.CodecParameters_nFrameSize_get(swigCPtr, this);
  }

  public void setNInitialPadding(int value) {
    xeditJNI.CodecParameters_nInitialPadding_set(swigCPtr, this, value);
  }

  public int getNInitialPadding() {
    return xeditJNI.CodecParameters_nInitialPadding_get(swigCPtr, this);
  }

  public void setNTrailingPadding(int value) {
    xeditJNI.CodecParameters_nTrailingPadding_set(swigCPtr, this, value);
  }

  public int getNTrailingPadding() {
    return xeditJNI.CodecParameters_nTrailingPadding_get(swigCPtr, this);
  }

  public void setNSeekPreroll(int value) {
    xeditJNI.CodecParameters_nSeekPreroll_set(swigCPtr, this, value);
  }

  public int getNSeekPreroll() {
    return xeditJNI.CodecParameters_nSeekPreroll_get(swigCPtr, this);
  }

  public void CopyTo(CodecParameters target) {
    // The target is passed as its pointer plus the object itself; a null target becomes pointer 0.
    // All fields are written by native code, not by these Java accessors.
    xeditJNI.CodecParameters_CopyTo(swigCPtr, this, CodecParameters.getCPtr(target), target);
  }

  public CodecParameters() {
    // The new native record is owned, so delete or finalize frees it.
    this(xeditJNI.new_CodecParameters(), true);
  }

}
