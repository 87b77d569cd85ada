/*
 * Holds a project's picture settings in a native record that the no-argument constructor creates
 * and owns. Width and height are each read or written one field per call, so every getter returns
 * the native value at that moment.
 */
package com.ds.xedit.jni;

/**
 * The settings of a project: picture size and the rest of its format.
 */
public class ProjectSetting {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ProjectSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ProjectSetting obj) {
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
        xeditJNI.delete_ProjectSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ProjectSetting() {
    this(xeditJNI.new_ProjectSetting(), true);
  }

  public void setNWidth(int value) {
    // Written as given, with no range check; for example, 1920 goes straight into the native width
    // field.
    xeditJNI.ProjectSetting_nWidth_set(swigCPtr, this, value);
  }

  public int getNWidth() {
    return xeditJNI.ProjectSetting_nWidth_get(swigCPtr, this);
  }

  public void setNHeight(int value) {
    xeditJNI.ProjectSetting_nHeight_set(swigCPtr, this, value);
  }

  public int getNHeight() {
    return xeditJNI.ProjectSetting_nHeight_get(swigCPtr, this);
  }
}
