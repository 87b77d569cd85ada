/*
 * Gives five constants the ints 0 to 4 in declaration order via the SwigNext counter; swigValue()
 * returns a constant's int and swigToEnum maps an int back.
 */
package com.ds.xedit.jni;

public enum EImageType {
  EImageType_Unknown,
  EImageType_PNG,
  EImageType_JPG,
  EImageType_GIF,
  EImageType_TGA;

  public final int swigValue() {
    return swigValue;
  }

  public static EImageType swigToEnum(int swigValue) {
    EImageType[] swigValues = EImageType.class.getEnumConstants();
    // For example, swigToEnum(3) checks index 3, finds EImageType_GIF holding 3 and returns it,
    // while 5 or -1 skip this check, match nothing below and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EImageType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EImageType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EImageType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EImageType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EImageType(EImageType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Holds the next int to assign while the constants are built.
     */
    private static int next = 0;
  }
}
