/*
 * Numbers three constants 0 to 2 in declaration order through the SwigNext counter, converting
 * between constant and int with swigValue() and swigToEnum.
 */
package com.ds.xedit.jni;

public enum ELanguage {
  ELANGUAGE_NONE,
  ELANGUAGE_EN_US,
  ELANGUAGE_ZH_CN;

  public final int swigValue() {
    return swigValue;
  }

  public static ELanguage swigToEnum(int swigValue) {
    ELanguage[] swigValues = ELanguage.class.getEnumConstants();
    // Each int equals its ordinal, so 0, 1 and 2 return here, and other ints run the loop without
    // a match and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ELanguage swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ELanguage.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ELanguage() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ELanguage(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ELanguage(ELanguage swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0, so ELANGUAGE_NONE gets 0.
     */
    private static int next = 0;
  }
}
