/*
 * Maps engine clip type numbers to Java constants. The constructor numbers the constants from 0 in
 * declaration order, and swigToEnum maps a number back.
 */
package com.ds.xedit.jni;

/**
 * The type of a clip: none, audio and video, audio, image, CG (subtitle).
 */
public enum EClipType {
  EClipType_Invalid,
  EClipType_AV,
  EClipType_Audio,
  EClipType_Image,
  EClipType_CG;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Uses the value as an array index when that constant carries that value, and otherwise scans
   * all constants. For example, 3 goes straight to EClipType_Image, while 5 or -1 throws.
   */
  public static EClipType swigToEnum(int swigValue) {
    EClipType[] swigValues = EClipType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EClipType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EClipType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EClipType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
