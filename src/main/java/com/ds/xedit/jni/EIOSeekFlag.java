/*
 * Numbers EIO_SEEK_FLAG_SET, EIO_SEEK_FLAG_CUR and EIO_SEEK_FLAG_END as 0, 1 and 2 in declaration
 * order, and swigToEnum turns those ints back into constants.
 */
package com.ds.xedit.jni;

public enum EIOSeekFlag {
  EIO_SEEK_FLAG_SET,
  EIO_SEEK_FLAG_CUR,
  EIO_SEEK_FLAG_END;

  public final int swigValue() {
    return swigValue;
  }

  public static EIOSeekFlag swigToEnum(int swigValue) {
    EIOSeekFlag[] swigValues = EIOSeekFlag.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EIOSeekFlag swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Thrown for any int outside 0 to 2, since the search above can only match what the index
    // check already would.
    throw new IllegalArgumentException("No enum " + EIOSeekFlag.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EIOSeekFlag() {
    // Inserting a constant before another shifts that other constant's int by one.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EIOSeekFlag(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EIOSeekFlag(EIOSeekFlag swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
