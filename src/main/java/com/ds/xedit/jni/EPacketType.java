/*
 * Numbers four constants 0 to 3 in declaration order through the SwigNext counter; swigValue()
 * returns a constant's int and swigToEnum looks one up.
 */
package com.ds.xedit.jni;

public enum EPacketType {
  ePacketType_NONE,
  ePacketType_VIDEO,
  ePacketType_AUDIO,
  ePacketType_SUBTITLE;

  public final int swigValue() {
    return swigValue;
  }

  public static EPacketType swigToEnum(int swigValue) {
    EPacketType[] swigValues = EPacketType.class.getEnumConstants();
    // Ints equal ordinals here, so swigToEnum(3) returns ePacketType_SUBTITLE from index 3
    // directly, while -1 or 4 skip to the search and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EPacketType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EPacketType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EPacketType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EPacketType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EPacketType(EPacketType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Counts up from 0 as the constants are created in order.
     */
    private static int next = 0;
  }
}
