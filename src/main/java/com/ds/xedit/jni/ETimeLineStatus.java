/*
 * Maps timeline state numbers from the engine to Java constants. The constructor numbers the ten
 * constants 0 to 9 in declaration order, so reordering them changes which number means which
 * state.
 */
package com.ds.xedit.jni;

/**
 * The state of the timeline, for playback and for output.
 */
public enum ETimeLineStatus {
  ETimeLineStatus_None,
  ETimeLineStatus_Playing,
  ETimeLineStatus_Pause,
  ETimeLineStatus_PlayEnd,
  ETimeLineStatus_PlayFailed,
  ETimeLineStatus_DropFrame,
  ETimeLineStatus_Error,
  ETimeLineStatus_Generating,
  ETimeLineStatus_GenerateFinish,
  ETimeLineStatus_GenerateFailed;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because each constant's value equals its index, the array lookup always succeeds for 0 to 9.
   * For example, 8 gives ETimeLineStatus_GenerateFinish, while 10 or -1 falls through the scan and
   * throws.
   */
  public static ETimeLineStatus swigToEnum(int swigValue) {
    ETimeLineStatus[] swigValues = ETimeLineStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ETimeLineStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ETimeLineStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ETimeLineStatus() {
    // SwigNext holds the counter in a separate class so it starts at 0 before the first constant
    // is built.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
