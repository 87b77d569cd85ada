/*
 * Assigns EFilterType_Unknown the int 0 and EFilterType_DropShadow the int 1 from the SwigNext
 * counter; swigValue() reads that int and swigToEnum turns it back.
 */
package com.ds.xedit.jni;

public enum EFilterType {
  EFilterType_Unknown,
  EFilterType_DropShadow;

  public final int swigValue() {
    return swigValue;
  }

  public static EFilterType swigToEnum(int swigValue) {
    EFilterType[] swigValues = EFilterType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EFilterType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any int other than 0 or 1, since the indexed check above finds both constants.
    throw new IllegalArgumentException("No enum " + EFilterType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EFilterType() {
    // Reordering the constants changes the ints they carry.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EFilterType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EFilterType(EFilterType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
