/*
 * Pairs each constant with a fixed int, which swigValue() reads and swigToEnum reverses. Most
 * constants give their value explicitly, but ECOLOR_SPACE_YCOCG copies the value of
 * ECOLOR_SPACE_YCGCO, and ECOLOR_SPACE_NB takes the counter left by ECOLOR_SPACE_ICTCP(14), giving
 * 15.
 */
package com.ds.xedit.jni;

public enum EColorSpace {
  ECOLOR_SPACE_RGB(0),
  ECOLOR_SPACE_BT709(1),
  ECOLOR_SPACE_UNSPECIFIED(2),
  ECOLOR_SPACE_RESERVED(3),
  ECOLOR_SPACE_FCC(4),
  ECOLOR_SPACE_BT470BG(5),
  ECOLOR_SPACE_SMPTE170M(6),
  ECOLOR_SPACE_SMPTE240M(7),
  ECOLOR_SPACE_YCGCO(8),
  /**
   * Shares 8, so swigToEnum(8) returns ECOLOR_SPACE_YCGCO and never this alias.
   */
  ECOLOR_SPACE_YCOCG(ECOLOR_SPACE_YCGCO),
  ECOLOR_SPACE_BT2020_NCL(9),
  ECOLOR_SPACE_BT2020_CL(10),
  ECOLOR_SPACE_SMPTE2085(11),
  ECOLOR_SPACE_CHROMA_DERIVED_NCL(12),
  ECOLOR_SPACE_CHROMA_DERIVED_CL(13),
  ECOLOR_SPACE_ICTCP(14),
  ECOLOR_SPACE_NB;

  public final int swigValue() {
    return swigValue;
  }

  public static EColorSpace swigToEnum(int swigValue) {
    EColorSpace[] swigValues = EColorSpace.class.getEnumConstants();
    // Values 0 to 8 match their ordinal; from 9 on each ordinal is one higher (9 sits at index
    // 10), so these values fall through to the search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EColorSpace swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EColorSpace.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EColorSpace() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EColorSpace(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EColorSpace(EColorSpace swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
