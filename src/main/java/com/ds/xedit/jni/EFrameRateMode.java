/*
 * Numbers three constants 0 to 2 in declaration order through the SwigNext counter and converts in
 * both directions with swigValue() and swigToEnum.
 */
package com.ds.xedit.jni;

public enum EFrameRateMode {
  EFRAMERATE_MODE_NONE,
  EFRAMERATE_MODE_CFR,
  EFRAMERATE_MODE_VFR;

  public final int swigValue() {
    return swigValue;
  }

  public static EFrameRateMode swigToEnum(int swigValue) {
    EFrameRateMode[] swigValues = EFrameRateMode.class.getEnumConstants();
    // For example, swigToEnum(2) reads index 2, sees that EFRAMERATE_MODE_VFR holds 2 and returns
    // it; swigToEnum(3) fails the bounds test, searches in vain and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EFrameRateMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EFrameRateMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EFrameRateMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EFrameRateMode(int swigValue) {
    this.swigValue = swigValue;
    // Any constant declared after one with an explicit value counts on from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EFrameRateMode(EFrameRateMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
