/*
 * Maps four constants to ints: the first three take 0, 1 and 2 from the SwigNext counter, while
 * EMEDIA_TYPE_UNKNOWN sets 65536 explicitly. swigValue() and swigToEnum convert each way.
 */
package com.ds.xedit.jni;

public enum EMediaType {
  EMEDIA_TYPE_NONE,
  EMEDIA_TYPE_VIDEO,
  EMEDIA_TYPE_AUDIO,
  EMEDIA_TYPE_UNKNOWN(65536);

  public final int swigValue() {
    return swigValue;
  }

  public static EMediaType swigToEnum(int swigValue) {
    EMediaType[] swigValues = EMediaType.class.getEnumConstants();
    // 65536 exceeds the array length, so it is found by the search; 3 reaches index 3, mismatches
    // 65536, finds nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EMediaType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EMediaType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EMediaType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EMediaType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EMediaType(EMediaType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
