/*
 * Codec-level constants shared with native code: NONE takes the counter's starting value of 0, and
 * UNKNOWN is 4096.
 */
package com.ds.xedit.jni;

public enum ECodecLevel
{
  ECODEC_LEVEL_NONE,

  ECODEC_LEVEL_UNKNOWN(1 << 12);

  public final int swigValue() {
    return swigValue;
  }

  public static ECodecLevel swigToEnum(int swigValue) {
    ECodecLevel[] swigValues = ECodecLevel.class.getEnumConstants();
    // Code 0 matches index 0 directly, 4096 is past the two-entry array and the scan finds it, and
    // any other code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ECodecLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ECodecLevel.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ECodecLevel() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ECodecLevel(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past the given code so that a later constant without one would follow it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ECodecLevel(ECodecLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext
  {
    private static int next = 0;
  }
}
