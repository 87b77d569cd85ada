/*
 * Maps encoder bit rate mode numbers to Java constants. The enum declares no constants, so there
 * is nothing to map.
 */
package com.ds.xedit.jni;

/**
 * A bit rate mode of an encoder.
 */
public enum EBitrateMode {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With no constants the array is empty, so the fast check and the scan both fail and every value
   * throws IllegalArgumentException.
   */
  public static EBitrateMode swigToEnum(int swigValue) {
    EBitrateMode[] swigValues = EBitrateMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EBitrateMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EBitrateMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EBitrateMode() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
