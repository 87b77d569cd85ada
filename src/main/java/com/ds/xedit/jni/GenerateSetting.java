/*
 * Collects one output's settings in a native record that the no-argument constructor creates and
 * owns; each setter writes one field. ITimeLine.generate reads this record through its address, so
 * deleting the setting first leaves generate with address 0.
 */
package com.ds.xedit.jni;

/**
 * The settings of one output: destination, frame range and encoding.
 */
public class GenerateSetting {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GenerateSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GenerateSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_GenerateSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GenerateSetting() {
    this(xeditJNI.new_GenerateSetting(), true);
  }

  public void setStrDestDir(String value) {
    xeditJNI.GenerateSetting_strDestDir_set(swigCPtr, this, value);
  }

  public void setStrDestName(String value) {
    xeditJNI.GenerateSetting_strDestName_set(swigCPtr, this, value);
  }

  /**
   * Written as a Java long into the native start-frame field, with no range check here.
   */
  public void setNStartFrame(long value) {
    xeditJNI.GenerateSetting_nStartFrame_set(swigCPtr, this, value);
  }

  /**
   * Together with the start frame, this bounds the frame range of the output. The value is stored
   * as given.
   */
  public void setNDuration(long value) {
    xeditJNI.GenerateSetting_nDuration_set(swigCPtr, this, value);
  }

  /**
   * The parameters are copied into the setting.
   */
  public void setEncodeParam(EncodeParam value) {
    xeditJNI.GenerateSetting_encodeParam_set(swigCPtr, this, EncodeParam.getCPtr(value), value);
  }
}
