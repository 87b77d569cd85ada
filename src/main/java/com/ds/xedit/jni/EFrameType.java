/*
 * Maps three constants to the ints 0, 1 and 2 by declaration order and back again; the no-argument
 * constructor takes each int from the SwigNext counter.
 */
package com.ds.xedit.jni;

public enum EFrameType {
  EFRAME_TYPE_NONE,
  EFRAME_TYPE_VIDEO,
  EFRAME_TYPE_AUDIO;

  public final int swigValue() {
    return swigValue;
  }

  public static EFrameType swigToEnum(int swigValue) {
    EFrameType[] swigValues = EFrameType.class.getEnumConstants();
    // All three ints equal their ordinals, so each valid value returns from this check without the
    // loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EFrameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EFrameType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EFrameType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EFrameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EFrameType(EFrameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's value and moves the counter past it.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
