/*
 * Maps media categories to int values for xeditJNI calls and back.
 */
package com.ds.xedit.jni;

/**
 * 素材类别
 */
public enum XEditMediaType {
  EMediaType_Invalid,
  EMediaType_AV,
  EMediaType_Audio,
  EMediaType_Image,
  EMediaType_CG;

  public final int swigValue() {
    return swigValue;
  }

  public static XEditMediaType swigToEnum(int swigValue) {
    XEditMediaType[] swigValues = XEditMediaType.class.getEnumConstants();
    // When the value equals the constant's position it is returned directly; otherwise a linear
    // scan runs, and unknown values throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (XEditMediaType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    throw new IllegalArgumentException("No enum " + XEditMediaType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private XEditMediaType() {
    // Every constant uses this constructor, so values follow declaration order: EMediaType_Invalid
    // is 0 and EMediaType_Image is 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private XEditMediaType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  @SuppressWarnings("unused")
  private XEditMediaType(XEditMediaType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
