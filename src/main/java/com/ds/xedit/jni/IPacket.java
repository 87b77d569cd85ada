/*
 * Wraps a native packet and exposes its type, stream index, timestamps, data buffer and read
 * cursor through getters and setters that forward to xeditJNI. Read hands out data through a
 * pointer-to-pointer wrapper, and GetReadPos and AllRead report how far reading has gone.
 * SetReadPos and SetReadPts move the cursor. The public constructor holds address 0 without
 * ownership, so calls on such an instance pass 0 to native code.
 */
package com.ds.xedit.jni;

public class IPacket {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPacket(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IPacket packet)
  {
    return packet == null ? 0L : packet.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        xeditJNI.delete_IPacket(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public IPacket()
  {
    // No native object is created here, so delete on this instance frees nothing.
    this(0L, false);
  }

  public EPacketType GetType()
  {
    // The native int is mapped back to an EPacketType through swigToEnum.
    return EPacketType.swigToEnum(xeditJNI.IPacket_GetType(this.swigCPtr, this));
  }

  public long GetStreamIndex()
  {
    return xeditJNI.IPacket_GetStreamIndex(this.swigCPtr, this);
  }

  public long GetPts()
  {
    return xeditJNI.IPacket_GetPts(this.swigCPtr, this);
  }

  public long GetDts()
  {
    return xeditJNI.IPacket_GetDts(this.swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char GetDataPtr()
  {
    long ptr = xeditJNI.IPacket_GetDataPtr(this.swigCPtr, this);
    // Address 0 maps to null; a non-null wrapper does not own the buffer and never frees it.
    return ptr == 0L ? null : new SWIGTYPE_p_unsigned_char(ptr, false);
  }

  public int GetDataSize()
  {
    return xeditJNI.IPacket_GetDataSize(this.swigCPtr, this);
  }

  public int GetDataLen()
  {
    return xeditJNI.IPacket_GetDataLen(this.swigCPtr, this);
  }

  public int GetReadPos()
  {
    return xeditJNI.IPacket_GetReadPos(this.swigCPtr, this);
  }

  public long GetReadPts()
  {
    return xeditJNI.IPacket_GetReadPts(this.swigCPtr, this);
  }

  public long GetDuration()
  {
    return xeditJNI.IPacket_GetDuration(this.swigCPtr, this);
  }

  public void SetStreamIndex(long streamIndex)
  {
    xeditJNI.IPacket_SetStreamIndex(this.swigCPtr, this, streamIndex);
  }

  public void SetPts(long pts)
  {
    xeditJNI.IPacket_SetPts(this.swigCPtr, this, pts);
  }

  public void SetReadPts(long readPts)
  {
    xeditJNI.IPacket_SetReadPts(this.swigCPtr, this, readPts);
  }

  public void SetReadPos(int readPos)
  {
    xeditJNI.IPacket_SetReadPos(this.swigCPtr, this, readPos);
  }

  public int CopyFrom(IPacket packet)
  {
    // A null source passes address 0 together with the null object.
    return xeditJNI.IPacket_CopyFrom(this.swigCPtr, this, getCPtr(packet), packet);
  }

  public int Read(SWIGTYPE_p_p_unsigned_char data, int size)
  {
    // The native call receives the address of a pointer slot; size is forwarded as given.
    return xeditJNI.IPacket_Read(this.swigCPtr, this, SWIGTYPE_p_p_unsigned_char.getCPtr(data), size);
  }

  public boolean AllRead()
  {
    return xeditJNI.IPacket_AllRead(this.swigCPtr, this);
  }

  public void Free()
  {
    xeditJNI.IPacket_Free(this.swigCPtr, this);
  }
}
