package com.ds.xedit.jni;

/**
 * <h1>Default output stream implementation class.</h1>
 * COutputFileStream class provides default output stream for writing data to a file.
 * */
public class COutputFileStream extends IOutputStream {
  /**
   * Writing stream over the native file output implementation. Results come straight from native
   * code.
   */
  private transient long swigCPtr;

  protected COutputFileStream(long cPtr, boolean cMemoryOwn) {
    super(xeditJNI.COutputFileStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(COutputFileStream obj) {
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
        xeditJNI.delete_COutputFileStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * This wrapper owns the native stream, so delete() or finalization frees it.
   */
  public COutputFileStream() {
    this(xeditJNI.new_COutputFileStream(), true);
  }

  /**
   * Open a file stream for writing output.
   *
   * @param path stream file path
   */
  public int open(String path) {
    return xeditJNI.COutputFileStream_open(swigCPtr, this, path);
  }

  /**
   * Write a certain length of data to the stream.
   *
   * @param src source buffer carrying the data
   * @param size size of data to be written
   */
  public int write(SWIGTYPE_p_unsigned_char src, int size) {
    // src is passed as a raw pointer, and a null buffer becomes 0. The native side receives size
    // unchanged.
    return xeditJNI.COutputFileStream_write(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(src), size);
  }

  /**
   * Flush
   */
  public int flush() {
    return xeditJNI.COutputFileStream_flush(swigCPtr, this);
  }

  /**
   * Close stream.
   */
  public int close() {
    return xeditJNI.COutputFileStream_close(swigCPtr, this);
  }

  /**
   * @see IOutputStream::seek(int64_t pos)
   * */
  public long seek(long pos) {
    // pos is a long so that 64-bit offsets fit.
    return xeditJNI.COutputFileStream_seek(swigCPtr, this, pos);
  }

}
