/*
 * Gives seven constants the ints 0 to 6 in declaration order, with ELOG_LEVEL_FATAL first at 0 and
 * ELOG_LEVEL_DEBUG_DETAIL last at 6; swigValue() and swigToEnum convert each way.
 */
package com.ds.xedit.jni;

public enum ELogLevel {
  ELOG_LEVEL_FATAL,
  ELOG_LEVEL_ERROR,
  ELOG_LEVEL_WARNING,
  ELOG_LEVEL_INFO,
  ELOG_LEVEL_VERBOSE,
  ELOG_LEVEL_DEBUG,
  ELOG_LEVEL_DEBUG_DETAIL;

  public final int swigValue() {
    return swigValue;
  }

  public static ELogLevel swigToEnum(int swigValue) {
    ELogLevel[] swigValues = ELogLevel.class.getEnumConstants();
    // Values 0 to 6 match their ordinals and return from the array directly; other ints fall
    // through and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ELogLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ELogLevel.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ELogLevel() {
    // The post-increment gives this constant the current count and leaves the next one a value one
    // higher.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ELogLevel(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ELogLevel(ELogLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
