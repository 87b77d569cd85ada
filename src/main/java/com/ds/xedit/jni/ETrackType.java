/*
 * Maps the engine's integer track-type codes to Java constants and back. Each constant takes its
 * code from a counter as it is constructed, so codes follow declaration order from 0: Invalid 0,
 * AV 1, Audio 2, CG 3.
 */
package com.ds.xedit.jni;

/**
 * The type of a track: none, audio and video, audio, CG (subtitle).
 */
public enum ETrackType {
  ETrackType_Invalid,
  ETrackType_AV,
  ETrackType_Audio,
  ETrackType_CG;

  public final int swigValue() {
    return swigValue;
  }

  public static ETrackType swigToEnum(int swigValue) {
    ETrackType[] swigValues = ETrackType.class.getEnumConstants();
    // Fast path: while codes equal ordinals, a code indexes the array directly. Otherwise a linear
    // scan runs, and an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ETrackType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ETrackType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ETrackType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
