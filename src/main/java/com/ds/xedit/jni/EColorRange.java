/*
 * Maps each constant to an int and back: swigValue() returns the stored int and swigToEnum finds
 * the constant for an int. All four constants use the no-argument constructor, so the SwigNext
 * counter numbers them 0 to 3 in declaration order.
 */
package com.ds.xedit.jni;

public enum EColorRange {
  ECOLOR_RANGE_UNSPECIFIED,
  ECOLOR_RANGE_MPEG,
  ECOLOR_RANGE_JPEG,
  ECOLOR_RANGE_NB;

  public final int swigValue() {
    return swigValue;
  }

  public static EColorRange swigToEnum(int swigValue) {
    EColorRange[] swigValues = EColorRange.class.getEnumConstants();
    // Every value equals its ordinal, so 0 to 3 return here, and any other int fails the search
    // below and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EColorRange swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EColorRange.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EColorRange() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EColorRange(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EColorRange(EColorRange swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
