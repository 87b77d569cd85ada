/*
 * Pairs each constant with a fixed int, which swigValue() reads and swigToEnum reverses. Two
 * constants copy another constant's value instead of taking their own, and ECOLOR_TRC_NB uses the
 * counter that ECOLOR_TRC_ARIB_STD_B67(18) sets, so it gets 19.
 */
package com.ds.xedit.jni;

public enum EColorTransferCharacteristic {
  ECOLOR_TRC_RESERVED0(0),
  ECOLOR_TRC_BT709(1),
  ECOLOR_TRC_UNSPECIFIED(2),
  ECOLOR_TRC_RESERVED(3),
  ECOLOR_TRC_GAMMA22(4),
  ECOLOR_TRC_GAMMA28(5),
  ECOLOR_TRC_SMPTE170M(6),
  ECOLOR_TRC_SMPTE240M(7),
  ECOLOR_TRC_LINEAR(8),
  ECOLOR_TRC_LOG(9),
  ECOLOR_TRC_LOG_SQRT(10),
  ECOLOR_TRC_IEC61966_2_4(11),
  ECOLOR_TRC_BT1361_ECG(12),
  ECOLOR_TRC_IEC61966_2_1(13),
  ECOLOR_TRC_BT2020_10(14),
  ECOLOR_TRC_BT2020_12(15),
  ECOLOR_TRC_SMPTE2084(16),
  /**
   * Shares 16 with the constant above, so a lookup of 16 returns ECOLOR_TRC_SMPTE2084.
   */
  ECOLOR_TRC_SMPTEST2084(ECOLOR_TRC_SMPTE2084),
  ECOLOR_TRC_SMPTE428(17),
  /**
   * Shares 17 with ECOLOR_TRC_SMPTE428, which is what swigToEnum(17) returns.
   */
  ECOLOR_TRC_SMPTEST428_1(ECOLOR_TRC_SMPTE428),
  ECOLOR_TRC_ARIB_STD_B67(18),
  ECOLOR_TRC_NB;

  public final int swigValue() {
    return swigValue;
  }

  public static EColorTransferCharacteristic swigToEnum(int swigValue) {
    EColorTransferCharacteristic[] swigValues = EColorTransferCharacteristic.class.getEnumConstants();
    // Only 0 to 16 hit by index; after the first alias, ordinals run ahead of values (17 sits at
    // index 18), so later values are found by the search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EColorTransferCharacteristic swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EColorTransferCharacteristic.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EColorTransferCharacteristic() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EColorTransferCharacteristic(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EColorTransferCharacteristic(EColorTransferCharacteristic swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
