package com.ds.xedit.jni;

/**
* <h1>Default input stream implementation class.</h1>
* CInputStream class provides default input stream for data loading operation from file .
* */
public class CInputStream extends IInputStream {
  /**
   * Reading stream over the native input implementation. The int and long results come straight
   * from native code.
   */
  private transient long swigCPtr;

  protected CInputStream(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.CInputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CInputStream obj) {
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
        xeditJNI.delete_CInputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * This wrapper owns the native stream, so delete() or finalization frees it.
   */
  public CInputStream() {
    this(xeditJNI.new_CInputStream(), true);
  }

  /**
   * Open a stream file for reading.
   *
   * @param path stream file path
   *
   * @see IInputStream::open(const char* path)
   */
  public int open(String path) {
    return xeditJNI.CInputStream_open(swigCPtr, this, path);
  }

  /**
   * Read a certain length of stream data into a buffer.
   *
   * @param src buffer receiving the data
   * @param size size of data to be read
   *
   * @see IInputStream::read()
   */
  public int read(SWIGTYPE_p_unsigned_char src, int size) {
    // src is passed as a raw pointer, and a null buffer becomes 0. The native side receives size
    // unchanged.
    return xeditJNI.CInputStream_read(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(src), size);
  }

  /**
   * @see IInputStream::seek(int64_t pos)
   * */
  public long seek(long pos) {
    // Positions and counts use long so that 64-bit offsets fit.
    return xeditJNI.CInputStream_seek(swigCPtr, this, pos);
  }

  /**
   * @see IInputStream::available()
   * */
  public long available() {
    return xeditJNI.CInputStream_available(swigCPtr, this);
  }

  /**
   * @see IInputStream::skip(int64_t size)
   * */
  public long skip(long size) {
    return xeditJNI.CInputStream_skip(swigCPtr, this, size);
  }

  /**
   * @see IInputStream::close()
   * */
  public int close() {
    // Returns the native result code unchanged.
    return xeditJNI.CInputStream_close(swigCPtr, this);
  }

}
