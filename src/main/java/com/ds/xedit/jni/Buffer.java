/*
 * Wraps a buffer record that holds a data pointer and two int fields, read by getUi32Size and
 * getUi32Len. The constructors allocate either a default record or one built from a given size,
 * and Init passes a size to a record that already exists. delete frees the record only when this
 * wrapper owns it, then zeroes the handle.
 */
package com.ds.xedit.jni;

public class Buffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Buffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Buffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_Buffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPData(SWIGTYPE_p_unsigned_char value) {
    // A null value is sent as handle 0 through getCPtr.
    xeditJNI.Buffer_pData_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getPData() {
    long cPtr = xeditJNI.Buffer_pData_get(swigCPtr, this);
    // Returns null when the record's pointer is 0. Otherwise it returns a pointer wrapper created
    // with ownership false.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setUi32Size(int value) {
    xeditJNI.Buffer_ui32Size_set(swigCPtr, this, value);
  }

  public int getUi32Size() {
    return xeditJNI.Buffer_ui32Size_get(swigCPtr, this);
  }

  public void setUi32Len(int value) {
    xeditJNI.Buffer_ui32Len_set(swigCPtr, this, value);
  }

  public int getUi32Len() {
    return xeditJNI.Buffer_ui32Len_get(swigCPtr, this);
  }

  public Buffer() {
    // Both public constructors take ownership of the record they allocate. They differ only in the
    // native constructor used; the second one passes _ui32Size.
    this(xeditJNI.new_Buffer__SWIG_0(), true);
  }

  public Buffer(int _ui32Size) {
    this(xeditJNI.new_Buffer__SWIG_1(_ui32Size), true);
  }

  public void Init(int _ui32Size) {
    // Forwards a size to a record that is already allocated, without creating a new wrapper.
    xeditJNI.Buffer_Init(swigCPtr, this, _ui32Size);
  }

}
