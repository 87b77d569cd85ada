/*
 * Gives six constants the ints 0 to 5 in declaration order as each no-argument constructor runs
 * against the SwigNext counter, and maps between constant and int via swigValue() and swigToEnum.
 */
package com.ds.xedit.jni;

public enum EFieldOrder {
  EFIELD_ORDER_UNKNOWN,
  EFIELD_ORDER_PROGRESSIVE,
  EFIELD_ORDER_TT,
  EFIELD_ORDER_BB,
  EFIELD_ORDER_TB,
  EFIELD_ORDER_BT;

  public final int swigValue() {
    return swigValue;
  }

  public static EFieldOrder swigToEnum(int swigValue) {
    EFieldOrder[] swigValues = EFieldOrder.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EFieldOrder swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EFieldOrder.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EFieldOrder() {
    // Constants are built one at a time during class initialization, so the post-increment hands
    // out 0, 1, 2 and so on.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EFieldOrder(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EFieldOrder(EFieldOrder swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
