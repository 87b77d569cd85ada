/*
 * Maps television standard numbers to Java constants. The enum declares no constants, so there is
 * nothing to map.
 */
package com.ds.xedit.jni;

/**
 * A television standard.
 */
public enum EStandard {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With no constants the array is empty, so the fast check and the scan both fail and every value
   * throws IllegalArgumentException.
   */
  public static EStandard swigToEnum(int swigValue) {
    EStandard[] swigValues = EStandard.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EStandard swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EStandard.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EStandard() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
