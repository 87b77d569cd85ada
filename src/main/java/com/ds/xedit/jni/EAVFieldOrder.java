/*
 * Java mirror of a native field-order enumeration, where each constant carries an int swigValue
 * that crosses the JNI boundary. With no explicit values, the constants number 0 to 3 in the order
 * they are declared.
 */
package com.ds.xedit.jni;

public enum EAVFieldOrder {
  EFieldOrder_Invalid,
  EFieldOrder_Progressive,
  EFieldOrder_TopFieldFirst,
  EFieldOrder_BottomFieldFirst;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * This first tries the array slot at index swigValue, then scans all constants, and throws if
   * none matches. For example, 2 hits the slot for EFieldOrder_TopFieldFirst directly, while 7
   * fails both checks and throws IllegalArgumentException.
   */
  public static EAVFieldOrder swigToEnum(int swigValue) {
    EAVFieldOrder[] swigValues = EAVFieldOrder.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EAVFieldOrder swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EAVFieldOrder.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EAVFieldOrder() {
    // Each constant takes the current counter and advances it, so the four constants get 0, 1, 2
    // and 3.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EAVFieldOrder(int swigValue) {
    this.swigValue = swigValue;
    // The counter continues after an explicit value, so a later constant with no argument gets the
    // next number.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EAVFieldOrder(EAVFieldOrder swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read or write the enum's
   * own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
