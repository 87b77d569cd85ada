/*
 * Maps engine action type numbers to Java constants. The enum declares no constants, so there is
 * nothing to map.
 */
package com.ds.xedit.jni;

/**
 * The type of an undoable action of the engine.
 */
public enum EActionType {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With no constants the array is empty, so the fast check and the scan both fail and every value
   * throws IllegalArgumentException.
   */
  public static EActionType swigToEnum(int swigValue) {
    EActionType[] swigValues = EActionType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EActionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EActionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EActionType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
