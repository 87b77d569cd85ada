package com.ds.xedit.jni;

/**
 * Constants take values in declaration order, except that ECOLOR_PRI_SMPTEST428_1 shares the value
 * of ECOLOR_PRI_SMPTE428, so ECOLOR_PRI_NB is 14. Inserting or reordering a constant shifts every
 * later value.
 */
public enum EColorPrimaries {
  ECOLOR_PRI_RESERVED0,
  ECOLOR_PRI_BT709,
  ECOLOR_PRI_UNSPECIFIED,
  ECOLOR_PRI_RESERVED,
  ECOLOR_PRI_BT470M,
  ECOLOR_PRI_BT470BG,
  ECOLOR_PRI_SMPTE170M,
  ECOLOR_PRI_SMPTE240M,
  ECOLOR_PRI_FILM,
  ECOLOR_PRI_BT2020,
  ECOLOR_PRI_SMPTE428,
  ECOLOR_PRI_SMPTEST428_1(ECOLOR_PRI_SMPTE428),
  ECOLOR_PRI_SMPTE431,
  ECOLOR_PRI_SMPTE432,
  ECOLOR_PRI_JEDEC_P22,
  ECOLOR_PRI_NB;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values 0 to 10 equal their ordinal and hit the indexed check; later values are found by search.
   * Any other int throws IllegalArgumentException.
   */
  public static EColorPrimaries swigToEnum(int swigValue) {
    EColorPrimaries[] swigValues = EColorPrimaries.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EColorPrimaries swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EColorPrimaries.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EColorPrimaries() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EColorPrimaries(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EColorPrimaries(EColorPrimaries swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
