/*
 * Numbers three constants 0, 1 and 2 in declaration order through the SwigNext counter, and
 * converts between constant and int with swigValue() and swigToEnum.
 */
package com.ds.xedit.jni;

public enum EElementType {
  EElementType_Unknown,
  EElementType_Image,
  EElementType_Text;

  public final int swigValue() {
    return swigValue;
  }

  public static EElementType swigToEnum(int swigValue) {
    EElementType[] swigValues = EElementType.class.getEnumConstants();
    // Each value equals its ordinal, so valid ints return here at once; a negative or too-large
    // int falls to the loop, finds nothing and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EElementType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EElementType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EElementType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EElementType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EElementType(EElementType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
