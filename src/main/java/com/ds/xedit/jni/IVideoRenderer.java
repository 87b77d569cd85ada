/*
 * Creates and owns a native video renderer, connects this object as its director, and extends
 * IRenderer. It keeps its own address beside the upcast one held by the base class.
 */
package com.ds.xedit.jni;

/**
 * A renderer of video frames. A director: the engine calls init and render on the Java overrides.
 */
public class IVideoRenderer extends IRenderer {
  private transient long swigCPtr;

  protected IVideoRenderer(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.IVideoRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoRenderer obj) {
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
        xeditJNI.delete_IVideoRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is given up before delete, so only the addresses in both layers are cleared and the
   * native renderer is not freed here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public IVideoRenderer() {
    this(xeditJNI.new_IVideoRenderer(), true);
    xeditJNI.IVideoRenderer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int init(int width, int height, EPixFormat pixFormat) {
    // The pixel format goes down as its integer code, and the int result comes straight from the
    // native renderer.
    return xeditJNI.IVideoRenderer_init(swigCPtr, this, width, height, pixFormat.swigValue());
  }
}
