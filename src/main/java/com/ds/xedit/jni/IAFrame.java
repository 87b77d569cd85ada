/*
 * Exposes a native audio frame to Java: each method passes this wrapper's native pointer to a
 * static xeditJNI call, converting enums with swigValue and swigToEnum. Sample buffers come back
 * as non-owning SWIGTYPE_p_void wrappers, or as null when the native pointer is zero.
 */
package com.ds.xedit.jni;

public class IAFrame extends IFrame {
  private transient long swigCPtr;

  protected IAFrame(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted to the IFrame type, which may differ from
    // cPtr, while this class keeps the original for its own calls.
    super(xeditJNI.IAFrame_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the inherited flag before freeing stops super.delete from releasing the same
      // native object a second time through the base pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xeditJNI.delete_IAFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int Init(ESampleFormat sampleFormat, int samplerate, int channel, int bytesPerSample) {
    return xeditJNI.IAFrame_Init(swigCPtr, this, sampleFormat.swigValue(), samplerate, channel, bytesPerSample);
  }

  public ESampleFormat GetSampleFormat() {
    return ESampleFormat.swigToEnum(xeditJNI.IAFrame_GetSampleFormat(swigCPtr, this));
  }

  public int GetSampleRate() {
    return xeditJNI.IAFrame_GetSampleRate(swigCPtr, this);
  }

  public int GetChannels() {
    return xeditJNI.IAFrame_GetChannels(swigCPtr, this);
  }

  public int GetBitsPerSample() {
    return xeditJNI.IAFrame_GetBitsPerSample(swigCPtr, this);
  }

  public int GetSampleCount() {
    return xeditJNI.IAFrame_GetSampleCount(swigCPtr, this);
  }

  public SWIGTYPE_p_void GetSampleData(short channel) {
    long cPtr = xeditJNI.IAFrame_GetSampleData__SWIG_0(swigCPtr, this, channel);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public SWIGTYPE_p_void GetSampleData() {
    long cPtr = xeditJNI.IAFrame_GetSampleData__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public int GetSize() {
    return xeditJNI.IAFrame_GetSize(swigCPtr, this);
  }

  public int SetSampleCount(int nbrSamples) {
    return xeditJNI.IAFrame_SetSampleCount(swigCPtr, this, nbrSamples);
  }

}
