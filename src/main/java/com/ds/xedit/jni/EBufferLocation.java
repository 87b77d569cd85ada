/*
 * Maps buffer-location codes used by native code to Java constants; swigValue gives a constant's
 * integer code and swigToEnum turns a code back into a constant.
 */
package com.ds.xedit.jni;

public enum EBufferLocation
{
  EBufferLocation_Invalid,
  EBufferLocation_Memory,
  EBufferLocation_GPU;

  public final int swigValue() {
    return swigValue;
  }

  public static EBufferLocation swigToEnum(int swigValue) {
    EBufferLocation[] swigValues = EBufferLocation.class.getEnumConstants();
    // If codes match declaration order, the code works as the array index; if not, a linear scan
    // runs, and a code that matches nothing throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EBufferLocation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EBufferLocation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EBufferLocation() {
    // Constants declared without a code take the running counter, so Invalid, Memory and GPU get
    // 0, 1 and 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EBufferLocation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EBufferLocation(EBufferLocation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext
  {
    private static int next = 0;
  }
}
