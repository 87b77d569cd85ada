/*
 * Maps engine audio sample format numbers to Java constants. The enum declares no constants, so
 * there is nothing to map.
 */
package com.ds.xedit.jni;

/**
 * An audio sample format of the engine.
 */
public enum ESampleFormat {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With no constants the array is empty, so the fast check and the scan both fail and every value
   * throws IllegalArgumentException.
   */
  public static ESampleFormat swigToEnum(int swigValue) {
    ESampleFormat[] swigValues = ESampleFormat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ESampleFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ESampleFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ESampleFormat() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
