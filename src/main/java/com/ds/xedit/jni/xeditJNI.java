/*
 * Connects Java to a native media-editing engine in both directions. Each static native method
 * forwards one operation to a native object, which it names by a long address. Each public static
 * SwigDirector_ method works the other way, letting native code call into Java objects that
 * implement engine interfaces. Instance calls pass the object's address together with its Java
 * wrapper, new_ methods return a fresh address, delete_ methods release one, and object-valued
 * results come back as bare addresses for the caller to wrap. The static initializer calls
 * swig_module_init once, when the class is initialized, before anything else in the class can run.
 */
package com.ds.xedit.jni;

/**
 * Has no fields and only static members, so it works as one shared table of entry points for every
 * wrapper type in the package. Nothing here loads a native library, so a library providing
 * swig_module_init must already be loaded when this class initializes. Otherwise initialization
 * fails with an UnsatisfiedLinkError wrapped in an ExceptionInInitializerError. Every other native
 * must be resolvable by the time it is first called.
 */
public class xeditJNI {
  /**
   * IDPtr shows the pattern used by every record type in this class. new_ returns the address of a
   * new native object, instance calls take that address plus its wrapper, and delete_IDPtr
   * releases the object. After delete_IDPtr the same address must not be passed to any other call.
   */
  public final static native long new_IDPtr();
  /**
   * The wrapper argument jarg1_ travels beside the address jarg1 so that the Java object is still
   * referenced while native code works on the memory behind it. Dropping it from a call would let
   * the wrapper be collected, and possibly release that memory, during the call.
   */
  public final static native void IDPtr_assign(long jarg1, com.ds.xedit.jni.IDPtr jarg1_, long jarg2);
  public final static native long IDPtr_value(long jarg1, com.ds.xedit.jni.IDPtr jarg1_);
  /**
   * cast returns an address rather than a number, so the result must be wrapped before it can be
   * used as an object, unlike value, whose long is the stored data itself.
   */
  public final static native long IDPtr_cast(long jarg1, com.ds.xedit.jni.IDPtr jarg1_);
  /**
   * frompointer takes a bare address with no companion wrapper, so nothing on the Java side keeps
   * the pointed-to memory alive for the length of the call.
   */
  public final static native long IDPtr_frompointer(long jarg1);
  public final static native void delete_IDPtr(long jarg1);
  /**
   * Takes no arguments and no object address, so it can be called any time after class
   * initialization. It returns an int fixed on the native side.
   */
  public final static native int __ANDROID___get();
  /**
   * The overloads are told apart by their __SWIG_0 and __SWIG_1 suffixes, because native symbols
   * cannot share a name. The first takes no arguments and the second takes two ints.
   */
  public final static native long new_GSize__SWIG_0();
  public final static native long new_GSize__SWIG_1(int jarg1, int jarg2);
  /**
   * Field accessors copy values across the boundary on every call. A _set changes the native
   * struct at once, and any later _get through any wrapper holding the same address sees the new
   * value.
   */
  public final static native int GSize_nWidth_get(long jarg1, com.ds.xedit.jni.GSize jarg1_);
  public final static native void GSize_nWidth_set(long jarg1, com.ds.xedit.jni.GSize jarg1_, int jarg2);
  public final static native int GSize_nHeight_get(long jarg1, com.ds.xedit.jni.GSize jarg1_);
  public final static native void GSize_nHeight_set(long jarg1, com.ds.xedit.jni.GSize jarg1_, int jarg2);
  /**
   * Releases the GSize at jarg1. Passing an address that came from another object's getter (for
   * example Image_size_get) would release memory that this caller does not own.
   */
  public final static native void delete_GSize(long jarg1);
  /**
   * Record of audio-visual media properties with only a no-argument constructor, so fields start
   * with whatever the native constructor leaves and are filled through the setters. Its address is
   * also what IAVMedia_getMediaInfo receives.
   */
  public final static native long new_SAVMediaInfo();
  /**
   * Takes one address and returns another, which is the one to use wherever the base type's
   * wrapper is expected. With C++ inheritance the two can differ, so the input must not be reused
   * in place of the output. Every _SWIGUpcast in this class has this one-in, one-out shape.
   */
  public final static native long SAVMediaInfo_SWIGUpcast(long jarg1);
  public final static native int SAVMediaInfo_nWidth_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_nWidth_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, int jarg2);
  public final static native int SAVMediaInfo_nHeight_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_nHeight_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, int jarg2);
  /**
   * Enum-valued fields such as eFieldOrder cross the boundary as plain ints. The value is not
   * checked against any enum on this side, so any int can be stored.
   */
  public final static native int SAVMediaInfo_eFieldOrder_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_eFieldOrder_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, int jarg2);
  /**
   * A struct-valued field returns a Rational address, not a number. Whether that address points
   * inside the record or at a separate copy is decided natively, so a wrapper built on it should
   * not be used after the record is deleted.
   */
  public final static native long SAVMediaInfo_rFramerate_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  /**
   * Setting a Rational field takes both the Rational's address and its wrapper, so the source
   * Rational is still referenced while native code reads it.
   */
  public final static native void SAVMediaInfo_rFramerate_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  /**
   * nDuration is carried as a 64-bit long. The type carries no unit, and no conversion is applied
   * on the Java side.
   */
  public final static native long SAVMediaInfo_nDuration_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_nDuration_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, long jarg2);
  /**
   * The audio channel count, sample rate and bit depth are separate int fields. Nothing on the
   * Java side checks that they agree with one another or with the video fields.
   */
  public final static native int SAVMediaInfo_nAudioChannelCount_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_nAudioChannelCount_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, int jarg2);
  public final static native int SAVMediaInfo_nAudioSampleRate_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_nAudioSampleRate_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, int jarg2);
  public final static native int SAVMediaInfo_nAudioBitsPerSample_get(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_);
  public final static native void SAVMediaInfo_nAudioBitsPerSample_set(long jarg1, com.ds.xedit.jni.SAVMediaInfo jarg1_, int jarg2);
  public final static native void delete_SAVMediaInfo(long jarg1);
  /**
   * Image media record with width, height and an eImageType int. It has the same lifecycle as
   * SAVMediaInfo: construct, fill or hand to IImageMedia_getMediaInfo, then release with
   * delete_SImageMediaInfo.
   */
  public final static native long new_SImageMediaInfo();
  public final static native long SImageMediaInfo_SWIGUpcast(long jarg1);
  public final static native int SImageMediaInfo_nWidth_get(long jarg1, com.ds.xedit.jni.SImageMediaInfo jarg1_);
  public final static native void SImageMediaInfo_nWidth_set(long jarg1, com.ds.xedit.jni.SImageMediaInfo jarg1_, int jarg2);
  public final static native int SImageMediaInfo_nHeight_get(long jarg1, com.ds.xedit.jni.SImageMediaInfo jarg1_);
  public final static native void SImageMediaInfo_nHeight_set(long jarg1, com.ds.xedit.jni.SImageMediaInfo jarg1_, int jarg2);
  public final static native int SImageMediaInfo_eImageType_get(long jarg1, com.ds.xedit.jni.SImageMediaInfo jarg1_);
  public final static native void SImageMediaInfo_eImageType_set(long jarg1, com.ds.xedit.jni.SImageMediaInfo jarg1_, int jarg2);
  public final static native void delete_SImageMediaInfo(long jarg1);
  /**
   * Audio-only media record. Unlike SAVMediaInfo it has no video fields but carries its own
   * rTimebase Rational next to nDuration.
   */
  public final static native long new_SAudioMediaInfo();
  public final static native long SAudioMediaInfo_SWIGUpcast(long jarg1);
  public final static native int SAudioMediaInfo_nChannelCount_get(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_);
  public final static native void SAudioMediaInfo_nChannelCount_set(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_, int jarg2);
  public final static native int SAudioMediaInfo_nBitsPerSample_get(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_);
  public final static native void SAudioMediaInfo_nBitsPerSample_set(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_, int jarg2);
  public final static native int SAudioMediaInfo_nSampleRate_get(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_);
  public final static native void SAudioMediaInfo_nSampleRate_set(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_, int jarg2);
  public final static native long SAudioMediaInfo_nDuration_get(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_);
  public final static native void SAudioMediaInfo_nDuration_set(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_, long jarg2);
  /**
   * rTimebase follows the struct-field rule: the getter hands back a Rational address and the
   * setter takes a Rational address plus wrapper.
   */
  public final static native long SAudioMediaInfo_rTimebase_get(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_);
  public final static native void SAudioMediaInfo_rTimebase_set(long jarg1, com.ds.xedit.jni.SAudioMediaInfo jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native void delete_SAudioMediaInfo(long jarg1);
  /**
   * Record for generated (CG) media, with size, frame rate and duration. It is read and written
   * through ICGMedia_getMediaInfo and ICGMedia_setMediaInfo, which both take its address.
   */
  public final static native long new_SCGMediaInfo();
  public final static native long SCGMediaInfo_SWIGUpcast(long jarg1);
  public final static native int SCGMediaInfo_nWidth_get(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_);
  public final static native void SCGMediaInfo_nWidth_set(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_, int jarg2);
  public final static native int SCGMediaInfo_nHeight_get(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_);
  public final static native void SCGMediaInfo_nHeight_set(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_, int jarg2);
  public final static native long SCGMediaInfo_rFramerate_get(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_);
  public final static native void SCGMediaInfo_rFramerate_set(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long SCGMediaInfo_nDuration_get(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_);
  public final static native void SCGMediaInfo_nDuration_set(long jarg1, com.ds.xedit.jni.SCGMediaInfo jarg1_, long jarg2);
  public final static native void delete_SCGMediaInfo(long jarg1);
  /**
   * Takes three longs and returns one, with no object address, so it needs no native object and
   * can be called on its own.
   */
  public final static native long Scale(long jarg1, long jarg2, long jarg3);
  /**
   * The second constructor takes an int that sets the media type up front; the first leaves
   * eMediaType to be set afterwards through SMediaInfo_eMediaType_set.
   */
  public final static native long new_SMediaInfo__SWIG_0();
  public final static native long new_SMediaInfo__SWIG_1(int jarg1);
  public final static native int SMediaInfo_eMediaType_get(long jarg1, com.ds.xedit.jni.SMediaInfo jarg1_);
  public final static native void SMediaInfo_eMediaType_set(long jarg1, com.ds.xedit.jni.SMediaInfo jarg1_, int jarg2);
  public final static native void delete_SMediaInfo(long jarg1);
  /**
   * AVClockToTime and AVTimeToClock convert between a long clock value and a float, and
   * AVClocksPerSecond reports the int rate that links the two. A float holds only about seven
   * significant digits, so large clock values lose precision on the way through AVClockToTime.
   */
  public final static native float AVClockToTime(long jarg1);
  public final static native int AVClocksPerSecond();
  /**
   * Takes a Java String, which the binding hands to native code as text. No level is given, unlike
   * AVLOG and AVLOGS below.
   */
  public final static native void AVTrace(String jarg1);
  /**
   * Two overloads create a condition at the address jarg1, one with a String argument and one
   * without. Both return an int status rather than an object address.
   */
  public final static native int AVCreateCondition__SWIG_0(long jarg1, String jarg2);
  public final static native int AVCreateCondition__SWIG_1(long jarg1);
  /**
   * Unlike most entry points, this takes the IFrame wrapper itself rather than an
   * address-plus-wrapper pair, together with an int. The frame object must already exist on the
   * Java side before the call.
   */
  public final static native int AVCreateFrame(int jarg1, com.ds.xedit.jni.IFrame jarg2);
  public final static native int AVCreateLogReceiver(com.ds.xedit.jni.ILogReceiver jarg1, String jarg2);
  public final static native int AVCreateMutex(long jarg1);
  /**
   * Packet, picture and stream creation, like frame creation, take the target wrapper directly and
   * return an int status. AVCreateStream adds an int selector after the wrapper.
   */
  public final static native int AVCreatePacket(com.ds.xedit.jni.IPacket jarg1);
  public final static native int AVCreatePicture(com.ds.xedit.jni.IPicture jarg1);
  public final static native int AVCreateSemaphore(long jarg1, int jarg2);
  public final static native int AVCreateStream(com.ds.xedit.jni.IStream jarg1, int jarg2);
  /**
   * Dumps a block given by a native address and an int length to the file path in jarg1. The int
   * length caps one call at Integer.MAX_VALUE bytes, and the boolean reports success.
   */
  public final static native boolean AVDumpBinary(String jarg1, long jarg2, int jarg3);
  public final static native boolean AVFileOrDirExist(String jarg1);
  /**
   * AVFindFunction takes a module handle as returned by AVLoadDynamicLib or AVGetModuleHandle plus
   * a name, and returns another address. Such addresses cannot be called from Java directly.
   */
  public final static native long AVFindFunction(long jarg1, String jarg2);
  /**
   * AVFree takes only an address. The memory must be freed exactly once, and using the address
   * again afterwards touches released memory.
   */
  public final static native void AVFree(long jarg1);
  public final static native boolean AVFreeDynamicLib(long jarg1);
  /**
   * The AVFree* calls for streams, frames and packets take the object address plus wrapper and
   * return an int status. They are the release step for objects made by the matching AVCreate*
   * calls.
   */
  public final static native int AVFreeFileStream(long jarg1, com.ds.xedit.jni.IStream jarg1_);
  public final static native int AVFreeFrame(long jarg1, com.ds.xedit.jni.IFrame jarg1_);
  public final static native int AVFreePacket(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  /**
   * Returns a long address rather than a String, so the caller receives a pointer to native text,
   * not Java characters. AVGetPixFmtDescString below follows the same shape.
   */
  public final static native long AVGetCodecIDDescString(int jarg1);
  public final static native int AVGetCPUCoreNumber();
  /**
   * AVGetCurrentClock and AVGetCurrentClockMS both return longs with no arguments. The MS
   * variant's name fixes its unit, while the plain one's unit matches AVClocksPerSecond.
   */
  public final static native long AVGetCurrentClock();
  public final static native long AVGetCurrentClockMS();
  /**
   * Returns the current date as one long; its layout is native-defined and not split into fields
   * here, unlike the DateTime record.
   */
  public final static native long AVGetCurrentDate();
  /**
   * Passes a Java String plus an int size. Java Strings are immutable, so native code cannot
   * return a path through jarg1 to the caller; the caller's String is unchanged after the call.
   * AVGetModulePath, GetErrorDesc and CStatusCodecDesc_GetErrorDesc pass String arguments the same
   * way.
   */
  public final static native void AVGetCurrentModulePath(String jarg1, int jarg2);
  public final static native int AVGetCurrentProcessID();
  public final static native int AVGetCurrentThreadID();
  /**
   * Returns a BigInteger instead of a long, so values above Long.MAX_VALUE arrive intact rather
   * than wrapping to negative numbers.
   */
  public final static native java.math.BigInteger AVGetCurrentTime();
  public final static native long AVGetFileModifyTime(String jarg1);
  /**
   * Format queries such as AVGetFillColor, AVGetPlaneCount, AVGetSampleBits and AVHasAlphaChannel
   * take an enum value as a plain int and return a scalar. Nothing on this side checks that the
   * int is a valid format.
   */
  public final static native int AVGetFillColor(int jarg1);
  public final static native long AVGetGlobal();
  public final static native long AVGetModuleHandle(String jarg1);
  public final static native void AVGetModulePath(long jarg1, String jarg2, int jarg3);
  public final static native long AVGetPixFmtDescString(int jarg1);
  public final static native int AVGetPlaneCount(int jarg1);
  public final static native int AVGetSampleBits(int jarg1);
  /**
   * Takes a long and returns a Java String, so unlike the Desc-string calls above the text is
   * already copied into Java.
   */
  public final static native String AVGetSystemCodeString(long jarg1);
  public final static native boolean AVHasAlphaChannel(int jarg1);
  /**
   * AVLOG takes a level int and text; AVLOGS adds a second int before the text. Both return
   * nothing, so a failure to log cannot be seen from Java.
   */
  public final static native void AVLOG(int jarg1, String jarg2);
  public final static native void AVLOGS(int jarg1, int jarg2, String jarg3);
  /**
   * AVLoadDynamicLib returns a handle as a long, which AVFindFunction uses and AVFreeDynamicLib
   * releases. The handle must not be used after AVFreeDynamicLib has been called on it.
   */
  public final static native long AVLoadDynamicLib(String jarg1);
  /**
   * Receivers are added and removed by address plus wrapper. AVCreateLogReceiver instead takes the
   * wrapper with a String. Delivery to Java receivers goes through
   * SwigDirector_ILogReceiver_Receive below.
   */
  public final static native void AVLogAddReceiver(long jarg1, com.ds.xedit.jni.ILogReceiver jarg1_);
  /**
   * AVLogGetLevel and AVLogSetLevel read and write one process-wide int level, with no object
   * address involved.
   */
  public final static native int AVLogGetLevel();
  public final static native void AVLogRemoveReceiver(long jarg1, com.ds.xedit.jni.ILogReceiver jarg1_);
  public final static native void AVLogSetLevel(int jarg1);
  public final static native int AVMakeDir(String jarg1);
  /**
   * Builds a native Rational from two longs and returns its address. The caller then holds a new
   * native object that has to be wrapped and eventually released with delete_Rational.
   */
  public final static native long AVMakeRational(long jarg1, long jarg2);
  /**
   * The size parameter is an int, so a single AVMalloc is capped at Integer.MAX_VALUE bytes, and a
   * negative int reaches native code unchanged. AVMemcopy takes destination and source addresses
   * plus an int count and returns an address.
   */
  public final static native long AVMalloc(int jarg1);
  public final static native long AVMemcopy(long jarg1, long jarg2, int jarg3);
  /**
   * Converts between a sample-format int and its String name in both directions. Nothing on the
   * Java side defines what an unknown name or value yields.
   */
  public final static native int AVSampleFormatFromString(String jarg1);
  public final static native String AVSampleFormatToString(int jarg1);
  /**
   * Sets a directory path from a Java String and returns nothing. It has to be called before any
   * library load that should use the directory.
   */
  public final static native void AVSetLibDirectory(String jarg1);
  /**
   * AVSleep takes an int duration and blocks the calling Java thread inside native code for that
   * time.
   */
  public final static native void AVSleep(int jarg1);
  public final static native long AVTimeToClock(float jarg1);
  /**
   * Rational arithmetic comes in two kinds. add, subtract, multiply, divide, absValue and
   * reverseValue return a long address of a result Rational. The self* methods return void and
   * change the Rational at jarg1 in place. Mixing them up either loses a result or changes an
   * operand unexpectedly.
   */
  public final static native long Rational_absValue(long jarg1, com.ds.xedit.jni.Rational jarg1_);
  public final static native long Rational_add(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native void Rational_assign(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  /**
   * divide and multiply each have two overloads: __SWIG_0 takes a second Rational (address plus
   * wrapper), and __SWIG_1 takes a plain long.
   */
  public final static native long Rational_divide__SWIG_0(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long Rational_divide__SWIG_1(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2);
  /**
   * doubleValue and integerValue turn the fraction into a Java double or long. Neither change the
   * Rational.
   */
  public final static native double Rational_doubleValue(long jarg1, com.ds.xedit.jni.Rational jarg1_);
  public final static native long Rational_integerValue(long jarg1, com.ds.xedit.jni.Rational jarg1_);
  /**
   * The comparison calls return booleans decided natively from both fractions. Each operand
   * travels with its wrapper, so neither can be collected during the compare.
   */
  public final static native boolean Rational_isEqualTo(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native boolean Rational_isGreaterThan(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native boolean Rational_isGreaterThanOrEqual(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native boolean Rational_isLessThan(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native boolean Rational_isLessThanOrEqual(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long Rational_multiply__SWIG_0(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long Rational_multiply__SWIG_1(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2);
  /**
   * nDen and nNum are plain long fields, so a setter can store a zero denominator; nothing on the
   * Java side rejects it.
   */
  public final static native long Rational_nDen_get(long jarg1, com.ds.xedit.jni.Rational jarg1_);
  public final static native void Rational_nDen_set(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2);
  public final static native long Rational_nNum_get(long jarg1, com.ds.xedit.jni.Rational jarg1_);
  public final static native void Rational_nNum_set(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2);
  /**
   * Rational_zero_get takes no object and returns an address of a shared Rational. Releasing that
   * address with delete_Rational would affect every later user of it.
   */
  public final static native long Rational_zero_get();
  public final static native long Rational_reverseValue(long jarg1, com.ds.xedit.jni.Rational jarg1_);
  public final static native void Rational_selfAdd(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native void Rational_selfDivide(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native void Rational_selfMultiply(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native void Rational_selfSubtract(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long Rational_subtract(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  /**
   * The no-argument constructor leaves the numerator and denominator to the native default; the
   * second takes numerator and denominator longs, in the order the field accessors name them num
   * and den only if the native side agrees.
   */
  public final static native long new_Rational__SWIG_0();
  public final static native long new_Rational__SWIG_1(long jarg1, long jarg2);
  /**
   * Releases a Rational. Addresses returned by field getters such as SAVMediaInfo_rFramerate_get
   * belong to their record, so they are not meant to be passed here.
   */
  public final static native void delete_Rational(long jarg1);
  public final static native boolean GetErrorDesc(int jarg1, String jarg2);
  /**
   * Pairs an int code with an error string. The String field is set and read as a Java String, so
   * each get returns a fresh copy of the native text.
   */
  public final static native long new_StatusCodeErrorDesc();
  public final static native int StatusCodeErrorDesc_code_get(long jarg1, com.ds.xedit.jni.StatusCodeErrorDesc jarg1_);
  public final static native void StatusCodeErrorDesc_code_set(long jarg1, com.ds.xedit.jni.StatusCodeErrorDesc jarg1_, int jarg2);
  public final static native String StatusCodeErrorDesc_cError_get(long jarg1, com.ds.xedit.jni.StatusCodeErrorDesc jarg1_);
  public final static native void StatusCodeErrorDesc_cError_set(long jarg1, com.ds.xedit.jni.StatusCodeErrorDesc jarg1_, String jarg2);
  public final static native void delete_StatusCodeErrorDesc(long jarg1);
  /**
   * Builds a descriptor from a name, a StatusCodeErrorDesc address plus wrapper, and an int. The
   * int is a natural fit for an entry count, but its meaning is decided natively.
   */
  public final static native long new_CStatusCodecDesc(String jarg1, long jarg2, com.ds.xedit.jni.StatusCodeErrorDesc jarg2_, int jarg3);
  public final static native String CStatusCodecDesc_GetName(long jarg1, com.ds.xedit.jni.CStatusCodecDesc jarg1_);
  public final static native boolean CStatusCodecDesc_GetErrorDesc(long jarg1, com.ds.xedit.jni.CStatusCodecDesc jarg1_, int jarg2, String jarg3);
  public final static native void delete_CStatusCodecDesc(long jarg1);
  /**
   * Register and UnRegister take a CStatusCodecDesc and return an int status. The descriptor has
   * to stay alive for as long as it is registered, since only its address is handed over.
   */
  public final static native int Register(long jarg1, com.ds.xedit.jni.CStatusCodecDesc jarg1_);
  public final static native int UnRegister(long jarg1, com.ds.xedit.jni.CStatusCodecDesc jarg1_);
  /**
   * IMedia is an interface that Java code can implement. new_IMedia creates the native half, and
   * IMedia_director_connect ties that half to a Java object so native calls land in
   * SwigDirector_IMedia_* below.
   */
  public final static native long new_IMedia();
  public final static native void delete_IMedia(long jarg1);
  /**
   * director_connect binds the native object at cptr to the Java object obj. mem_own and
   * weak_global control whether Java owns the native memory and whether the native side holds its
   * reference to obj weakly.
   */
  public final static native void IMedia_director_connect(com.ds.xedit.jni.IMedia obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * change_ownership flips, through take_or_release, which side is responsible for the native
   * object behind obj. After a release the Java wrapper must not delete that object itself.
   */
  public final static native void IMedia_change_ownership(com.ds.xedit.jni.IMedia obj, long cptr, boolean take_or_release);
  public final static native long IMedia_getId(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  public final static native int IMedia_getMediaType(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  /**
   * Two newClip overloads: one takes no argument and one takes a long clip id. Both return the
   * address of an IClip, which reaches Java through SwigDirector_IMedia_newClip__SWIG_* when the
   * implementation is in Java.
   */
  public final static native long IMedia_newClip__SWIG_0(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  public final static native long IMedia_newClip__SWIG_1(long jarg1, com.ds.xedit.jni.IMedia jarg1_, long jarg2);
  /**
   * IClip has no new_ entry, so native IClip objects come from IMedia_newClip or the track calls
   * rather than from a constructor here. Java implementations still connect through
   * IClip_director_connect.
   */
  public final static native void delete_IClip(long jarg1);
  public final static native void IClip_director_connect(com.ds.xedit.jni.IClip obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IClip_change_ownership(com.ds.xedit.jni.IClip obj, long cptr, boolean take_or_release);
  public final static native long IClip_getId(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native int IClip_getType(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native long IClip_getRefMediaId(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  /**
   * Offsets and durations of a clip are longs. Their unit is fixed by the engine and not by these
   * signatures.
   */
  public final static native long IClip_getOffsetOnTrack(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native long IClip_getDuration(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native long IClip_getOffsetInMedia(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  /**
   * Rect2 describes a rectangle by left, top, width and height, while Rect further down uses left,
   * top, right and bottom. Passing one where the other is expected would be read with the wrong
   * meaning, although the signatures already keep them apart.
   */
  public final static native long new_Rect2();
  public final static native int Rect2_nLeft_get(long jarg1, com.ds.xedit.jni.Rect2 jarg1_);
  public final static native void Rect2_nLeft_set(long jarg1, com.ds.xedit.jni.Rect2 jarg1_, int jarg2);
  public final static native int Rect2_nTop_get(long jarg1, com.ds.xedit.jni.Rect2 jarg1_);
  public final static native void Rect2_nTop_set(long jarg1, com.ds.xedit.jni.Rect2 jarg1_, int jarg2);
  public final static native int Rect2_nWidth_get(long jarg1, com.ds.xedit.jni.Rect2 jarg1_);
  public final static native void Rect2_nWidth_set(long jarg1, com.ds.xedit.jni.Rect2 jarg1_, int jarg2);
  public final static native int Rect2_nHeight_get(long jarg1, com.ds.xedit.jni.Rect2 jarg1_);
  public final static native void Rect2_nHeight_set(long jarg1, com.ds.xedit.jni.Rect2 jarg1_, int jarg2);
  public final static native void delete_Rect2(long jarg1);
  /**
   * IElement getters for position and transform factors return addresses of native structs, and
   * the setters take an address plus wrapper. Implemented in Java, these land in the
   * SwigDirector_IElement_* callbacks.
   */
  public final static native long new_IElement();
  public final static native void IElement_director_connect(com.ds.xedit.jni.IElement obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IElement_change_ownership(com.ds.xedit.jni.IElement obj, long cptr, boolean take_or_release);
  /**
   * clone returns the address of a new element. When the element is a Java implementation, that
   * address comes from SwigDirector_IElement_clone, so the Java clone result must stay reachable
   * while native code uses it.
   */
  public final static native long IElement_clone(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native int IElement_getElementType(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native String IElement_getId(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native void IElement_setId(long jarg1, com.ds.xedit.jni.IElement jarg1_, String jarg2);
  public final static native long IElement_getPosRect(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native void IElement_setPosRect(long jarg1, com.ds.xedit.jni.IElement jarg1_, long jarg2, com.ds.xedit.jni.Rect2 jarg2_);
  public final static native long IElement_getScaleFactor(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native void IElement_setScaleFactor(long jarg1, com.ds.xedit.jni.IElement jarg1_, long jarg2, com.ds.xedit.jni.ScaleFactor jarg2_);
  public final static native long IElement_getRotateFactor(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native void IElement_setRotateFactor(long jarg1, com.ds.xedit.jni.IElement jarg1_, long jarg2, com.ds.xedit.jni.RotateFactor jarg2_);
  public final static native long IElement_getTranslateFactor(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native void IElement_setTranslateFactor(long jarg1, com.ds.xedit.jni.IElement jarg1_, long jarg2, com.ds.xedit.jni.TranslateFactor jarg2_);
  public final static native void delete_IElement(long jarg1);
  /**
   * CBaseElement has entry points like IElement's but no director hooks, so these calls always run
   * the native implementation.
   */
  public final static native void delete_CBaseElement(long jarg1);
  public final static native long CBaseElement_SWIGUpcast(long jarg1);
  public final static native int CBaseElement_getElementType(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_);
  public final static native long CBaseElement_getPosRect(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_);
  public final static native void CBaseElement_setPosRect(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_, long jarg2, com.ds.xedit.jni.Rect2 jarg2_);
  public final static native long CBaseElement_getScaleFactor(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_);
  public final static native void CBaseElement_setScaleFactor(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_, long jarg2, com.ds.xedit.jni.ScaleFactor jarg2_);
  public final static native long CBaseElement_getRotateFactor(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_);
  public final static native void CBaseElement_setRotateFactor(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_, long jarg2, com.ds.xedit.jni.RotateFactor jarg2_);
  public final static native long CBaseElement_getTranslateFactor(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_);
  public final static native void CBaseElement_setTranslateFactor(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_, long jarg2, com.ds.xedit.jni.TranslateFactor jarg2_);
  public final static native String CBaseElement_getId(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_);
  public final static native void CBaseElement_setId(long jarg1, com.ds.xedit.jni.CBaseElement jarg1_, String jarg2);
  /**
   * Font record with a family String, int size and two boolean style flags. Strings are copied on
   * each get and set.
   */
  public final static native long new_Font();
  public final static native String Font_strFontFamily_get(long jarg1, com.ds.xedit.jni.Font jarg1_);
  public final static native void Font_strFontFamily_set(long jarg1, com.ds.xedit.jni.Font jarg1_, String jarg2);
  public final static native int Font_nFontSize_get(long jarg1, com.ds.xedit.jni.Font jarg1_);
  public final static native void Font_nFontSize_set(long jarg1, com.ds.xedit.jni.Font jarg1_, int jarg2);
  public final static native boolean Font_bIsBold_get(long jarg1, com.ds.xedit.jni.Font jarg1_);
  public final static native void Font_bIsBold_set(long jarg1, com.ds.xedit.jni.Font jarg1_, boolean jarg2);
  public final static native boolean Font_bIsItalic_get(long jarg1, com.ds.xedit.jni.Font jarg1_);
  public final static native void Font_bIsItalic_set(long jarg1, com.ds.xedit.jni.Font jarg1_, boolean jarg2);
  public final static native void delete_Font(long jarg1);
  /**
   * CTextElement adds content, fill, filter id and font to the base element. Its getFont returns a
   * Font address and its setFont takes one, following the struct-field rule used elsewhere.
   */
  public final static native long new_CTextElement();
  public final static native long CTextElement_clone(long jarg1, com.ds.xedit.jni.CTextElement jarg1_);
  /**
   * dynamic_cast takes a general IElement wrapper plus address and returns an address to be
   * wrapped as a CTextElement. What the address is when the element is of another type is decided
   * natively, so callers should check it before wrapping.
   */
  public final static native long CTextElement_dynamic_cast(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native String CTextElement_getContent(long jarg1, com.ds.xedit.jni.CTextElement jarg1_);
  public final static native void CTextElement_setContent(long jarg1, com.ds.xedit.jni.CTextElement jarg1_, String jarg2);
  public final static native int CTextElement_getFill(long jarg1, com.ds.xedit.jni.CTextElement jarg1_);
  public final static native void CTextElement_setFill(long jarg1, com.ds.xedit.jni.CTextElement jarg1_, int jarg2);
  public final static native String CTextElement_getFilterId(long jarg1, com.ds.xedit.jni.CTextElement jarg1_);
  public final static native void CTextElement_setFilterId(long jarg1, com.ds.xedit.jni.CTextElement jarg1_, String jarg2);
  public final static native long CTextElement_getFont(long jarg1, com.ds.xedit.jni.CTextElement jarg1_);
  public final static native void CTextElement_setFont(long jarg1, com.ds.xedit.jni.CTextElement jarg1_, long jarg2, com.ds.xedit.jni.Font jarg2_);
  public final static native void delete_CTextElement(long jarg1);
  public final static native long CTextElement_SWIGUpcast(long jarg1);
  /**
   * IFilter can be implemented in Java like IElement, with clone, type and id handled by
   * SwigDirector_IFilter_*.
   */
  public final static native long new_IFilter();
  public final static native void delete_IFilter(long jarg1);
  public final static native void IFilter_director_connect(com.ds.xedit.jni.IFilter obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IFilter_change_ownership(com.ds.xedit.jni.IFilter obj, long cptr, boolean take_or_release);
  public final static native long IFilter_clone(long jarg1, com.ds.xedit.jni.IFilter jarg1_);
  public final static native int IFilter_getFilterType(long jarg1, com.ds.xedit.jni.IFilter jarg1_);
  public final static native String IFilter_getId(long jarg1, com.ds.xedit.jni.IFilter jarg1_);
  public final static native void IFilter_setId(long jarg1, com.ds.xedit.jni.IFilter jarg1_, String jarg2);
  /**
   * CBaseFilter has native-only versions of the filter type and id calls, with no director hooks.
   */
  public final static native void delete_CBaseFilter(long jarg1);
  public final static native long CBaseFilter_SWIGUpcast(long jarg1);
  public final static native int CBaseFilter_getFilterType(long jarg1, com.ds.xedit.jni.CBaseFilter jarg1_);
  public final static native String CBaseFilter_getId(long jarg1, com.ds.xedit.jni.CBaseFilter jarg1_);
  public final static native void CBaseFilter_setId(long jarg1, com.ds.xedit.jni.CBaseFilter jarg1_, String jarg2);
  /**
   * CDropShadowFilter keeps dx, dy, standard deviation and flood colour as ints. Its dynamic_cast
   * takes an IFilter in the same way CTextElement's takes an IElement.
   */
  public final static native long new_CDropShadowFilter();
  public final static native long CDropShadowFilter_clone(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_);
  public final static native long CDropShadowFilter_dynamic_cast(long jarg1, com.ds.xedit.jni.IFilter jarg1_);
  public final static native int CDropShadowFilter_getDx(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_);
  public final static native void CDropShadowFilter_setDx(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_, int jarg2);
  public final static native int CDropShadowFilter_getDy(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_);
  public final static native void CDropShadowFilter_setDy(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_, int jarg2);
  public final static native int CDropShadowFilter_getStdDeviation(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_);
  public final static native void CDropShadowFilter_setStdDeviation(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_, int jarg2);
  public final static native int CDropShadowFilter_getFloodColor(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_);
  public final static native void CDropShadowFilter_setFloodColor(long jarg1, com.ds.xedit.jni.CDropShadowFilter jarg1_, int jarg2);
  public final static native void delete_CDropShadowFilter(long jarg1);
  public final static native long CDropShadowFilter_SWIGUpcast(long jarg1);
  /**
   * Thread control calls return int statuses. IThread has no constructor here, so threads come
   * from native code and are driven from Java only through these calls.
   */
  public final static native int IThread_GetThreadStatus(long jarg1, com.ds.xedit.jni.IThread jarg1_);
  public final static native int IThread_TResume(long jarg1, com.ds.xedit.jni.IThread jarg1_);
  public final static native int IThread_TStart(long jarg1, com.ds.xedit.jni.IThread jarg1_);
  public final static native int IThread_TStop(long jarg1, com.ds.xedit.jni.IThread jarg1_);
  public final static native int IThread_TSuspend(long jarg1, com.ds.xedit.jni.IThread jarg1_);
  public final static native void delete_IThread(long jarg1);
  /**
   * CThread mirrors the IThread calls; use the address from CThread_SWIGUpcast when an IThread
   * address is expected.
   */
  public final static native void delete_CThread(long jarg1);
  public final static native long CThread_SWIGUpcast(long jarg1);
  public final static native int CThread_GetThreadStatus(long jarg1, com.ds.xedit.jni.CThread jarg1_);
  public final static native int CThread_TResume(long jarg1, com.ds.xedit.jni.CThread jarg1_);
  public final static native int CThread_TStart(long jarg1, com.ds.xedit.jni.CThread jarg1_);
  public final static native int CThread_TStop(long jarg1, com.ds.xedit.jni.CThread jarg1_);
  public final static native int CThread_TSuspend(long jarg1, com.ds.xedit.jni.CThread jarg1_);
  /**
   * Settings for a generate run: destination directory and name, start frame, duration, and an
   * EncodeParam. It is passed to ITimeLine_generate and comes back to observers in their
   * callbacks.
   */
  public final static native long new_GenerateSetting();
  public final static native String GenerateSetting_strDestDir_get(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_);
  public final static native void GenerateSetting_strDestDir_set(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_, String jarg2);
  public final static native String GenerateSetting_strDestName_get(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_);
  public final static native void GenerateSetting_strDestName_set(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_, String jarg2);
  /**
   * nStartFrame and nDuration are longs; the signatures carry no unit and no check that they fit
   * the timeline.
   */
  public final static native long GenerateSetting_nStartFrame_get(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_);
  public final static native void GenerateSetting_nStartFrame_set(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_, long jarg2);
  public final static native long GenerateSetting_nDuration_get(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_);
  public final static native void GenerateSetting_nDuration_set(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_, long jarg2);
  /**
   * encodeParam is a nested struct, so its getter returns an address into native memory rather
   * than a copied Java object.
   */
  public final static native long GenerateSetting_encodeParam_get(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_);
  public final static native void GenerateSetting_encodeParam_set(long jarg1, com.ds.xedit.jni.GenerateSetting jarg1_, long jarg2, com.ds.xedit.jni.EncodeParam jarg2_);
  public final static native void delete_GenerateSetting(long jarg1);
  /**
   * Observer for generate runs, implementable in Java. Native progress and completion reports
   * arrive through SwigDirector_IGenerateObserver_onUpdateProcess and onFinish.
   */
  public final static native long new_IGenerateObserver();
  public final static native void delete_IGenerateObserver(long jarg1);
  public final static native void IGenerateObserver_director_connect(com.ds.xedit.jni.IGenerateObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IGenerateObserver_change_ownership(com.ds.xedit.jni.IGenerateObserver obj, long cptr, boolean take_or_release);
  public final static native void IGenerateObserver_onFinish(long jarg1, com.ds.xedit.jni.IGenerateObserver jarg1_, long jarg2, com.ds.xedit.jni.GenerateSetting jarg2_, int jarg3);
  public final static native void IGenerateObserver_onUpdateProcess(long jarg1, com.ds.xedit.jni.IGenerateObserver jarg1_, long jarg2, com.ds.xedit.jni.GenerateSetting jarg2_, long jarg3, com.ds.xedit.jni.Rational jarg3_);
  /**
   * Buffer_Init takes an int size. pData is exposed as a raw address, and ui32Len and ui32Size as
   * ints. Unsigned native values above Integer.MAX_VALUE would show up negative through these
   * ints.
   */
  public final static native void Buffer_Init(long jarg1, com.ds.xedit.jni.Buffer jarg1_, int jarg2);
  public final static native long Buffer_pData_get(long jarg1, com.ds.xedit.jni.Buffer jarg1_);
  public final static native void Buffer_pData_set(long jarg1, com.ds.xedit.jni.Buffer jarg1_, long jarg2);
  public final static native int Buffer_ui32Len_get(long jarg1, com.ds.xedit.jni.Buffer jarg1_);
  public final static native void Buffer_ui32Len_set(long jarg1, com.ds.xedit.jni.Buffer jarg1_, int jarg2);
  public final static native int Buffer_ui32Size_get(long jarg1, com.ds.xedit.jni.Buffer jarg1_);
  public final static native void Buffer_ui32Size_set(long jarg1, com.ds.xedit.jni.Buffer jarg1_, int jarg2);
  /**
   * The second constructor takes an int, which by its place fits an initial size.
   */
  public final static native long new_Buffer__SWIG_0();
  public final static native long new_Buffer__SWIG_1(int jarg1);
  public final static native void delete_Buffer(long jarg1);
  /**
   * IObservable can be implemented in Java. Native calls to add, delete, count, fetch and notify
   * observers are routed to the SwigDirector_IObservable_* methods.
   */
  public final static native void IObservable_director_connect(com.ds.xedit.jni.IObservable obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IObservable_change_ownership(com.ds.xedit.jni.IObservable obj, long cptr, boolean take_or_release);
  public final static native void IObservable_addObserver(long jarg1, com.ds.xedit.jni.IObservable jarg1_, long jarg2, com.ds.xedit.jni.IObserver jarg2_);
  public final static native void IObservable_deleteObserver(long jarg1, com.ds.xedit.jni.IObservable jarg1_, long jarg2, com.ds.xedit.jni.IObserver jarg2_);
  public final static native void IObservable_deleteAllObservers(long jarg1, com.ds.xedit.jni.IObservable jarg1_);
  public final static native int IObservable_getObserverCount(long jarg1, com.ds.xedit.jni.IObservable jarg1_);
  /**
   * getObserver takes an int index and returns an observer address. An index outside the current
   * count is handled by whichever implementation is connected, not here.
   */
  public final static native long IObservable_getObserver(long jarg1, com.ds.xedit.jni.IObservable jarg1_, int jarg2);
  public final static native void IObservable_notifyAllObservers(long jarg1, com.ds.xedit.jni.IObservable jarg1_);
  public final static native long new_IObservable();
  public final static native void delete_IObservable(long jarg1);
  /**
   * IObserver has only constructor, destructor and director hooks here. Its callbacks are not
   * declared in this class.
   */
  public final static native void IObserver_director_connect(com.ds.xedit.jni.IObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IObserver_change_ownership(com.ds.xedit.jni.IObserver obj, long cptr, boolean take_or_release);
  public final static native long new_IObserver();
  public final static native void delete_IObserver(long jarg1);
  /**
   * IBuffer exposes just getType on the native side. Subtypes such as IVideoBuffer add their own
   * queries.
   */
  public final static native long new_IBuffer();
  public final static native void delete_IBuffer(long jarg1);
  public final static native void IBuffer_director_connect(com.ds.xedit.jni.IBuffer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IBuffer_change_ownership(com.ds.xedit.jni.IBuffer obj, long cptr, boolean take_or_release);
  public final static native int IBuffer_getType(long jarg1, com.ds.xedit.jni.IBuffer jarg1_);
  /**
   * ILogReceiver has no new_ entry here. A Java receiver connects through
   * ILogReceiver_director_connect and then gets messages through
   * SwigDirector_ILogReceiver_Receive.
   */
  public final static native void delete_ILogReceiver(long jarg1);
  public final static native void ILogReceiver_director_connect(com.ds.xedit.jni.ILogReceiver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ILogReceiver_change_ownership(com.ds.xedit.jni.ILogReceiver obj, long cptr, boolean take_or_release);
  public final static native void ILogReceiver_Receive(long jarg1, com.ds.xedit.jni.ILogReceiver jarg1_, int jarg2, String jarg3);
  /**
   * IStream offers only its type and a destructor; reading and writing are on the input and output
   * stream interfaces below.
   */
  public final static native int IStream_GetStreamType(long jarg1, com.ds.xedit.jni.IStream jarg1_);
  public final static native void delete_IStream(long jarg1);
  /**
   * read takes a native buffer address and an int size and returns an int. seek, available and
   * skip work in longs, so positions beyond the int range are possible even though one read is
   * limited to an int count.
   */
  public final static native int IInputStream_read(long jarg1, com.ds.xedit.jni.IInputStream jarg1_, long jarg2, int jarg3);
  public final static native long IInputStream_seek(long jarg1, com.ds.xedit.jni.IInputStream jarg1_, long jarg2);
  public final static native long IInputStream_available(long jarg1, com.ds.xedit.jni.IInputStream jarg1_);
  public final static native long IInputStream_skip(long jarg1, com.ds.xedit.jni.IInputStream jarg1_, long jarg2);
  public final static native int IInputStream_close(long jarg1, com.ds.xedit.jni.IInputStream jarg1_);
  /**
   * IInputStream can be implemented in Java; native reads then go to SwigDirector_IInputStream_*.
   * IXEngine_openProject and loadProject take such a stream.
   */
  public final static native long new_IInputStream();
  public final static native void delete_IInputStream(long jarg1);
  public final static native void IInputStream_director_connect(com.ds.xedit.jni.IInputStream obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IInputStream_change_ownership(com.ds.xedit.jni.IInputStream obj, long cptr, boolean take_or_release);
  /**
   * String-keyed dictionary with contains, set, get and remove. Objects come from createDictionary
   * rather than a new_ entry, and are released with delete_IDictionary.
   */
  public final static native boolean IDictionary_contains(long jarg1, com.ds.xedit.jni.IDictionary jarg1_, String jarg2);
  public final static native void IDictionary_set(long jarg1, com.ds.xedit.jni.IDictionary jarg1_, String jarg2, String jarg3);
  public final static native String IDictionary_get(long jarg1, com.ds.xedit.jni.IDictionary jarg1_, String jarg2);
  public final static native void IDictionary_remove(long jarg1, com.ds.xedit.jni.IDictionary jarg1_, String jarg2);
  public final static native long createDictionary();
  public final static native void delete_IDictionary(long jarg1);
  /**
   * IOutputStream can be implemented in Java like IInputStream. IXEngine_saveProject writes a
   * project through it.
   */
  public final static native long new_IOutputStream();
  public final static native void delete_IOutputStream(long jarg1);
  public final static native void IOutputStream_director_connect(com.ds.xedit.jni.IOutputStream obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IOutputStream_change_ownership(com.ds.xedit.jni.IOutputStream obj, long cptr, boolean take_or_release);
  /**
   * write takes a buffer address and an int count and returns an int, which leaves room for a
   * short write or an error code; callers must check it.
   */
  public final static native int IOutputStream_write(long jarg1, com.ds.xedit.jni.IOutputStream jarg1_, long jarg2, int jarg3);
  public final static native int IOutputStream_flush(long jarg1, com.ds.xedit.jni.IOutputStream jarg1_);
  public final static native int IOutputStream_close(long jarg1, com.ds.xedit.jni.IOutputStream jarg1_);
  public final static native long IOutputStream_seek(long jarg1, com.ds.xedit.jni.IOutputStream jarg1_, long jarg2);
  /**
   * Encoder parameters shared by audio and video: bitrate, codec id, bitrate mode, profile and
   * level, all as ints.
   */
  public final static native long new_CodecParam();
  public final static native void delete_CodecParam(long jarg1);
  public final static native int CodecParam_nBitrate_get(long jarg1, com.ds.xedit.jni.CodecParam jarg1_);
  public final static native void CodecParam_nBitrate_set(long jarg1, com.ds.xedit.jni.CodecParam jarg1_, int jarg2);
  public final static native int CodecParam_eCodecID_get(long jarg1, com.ds.xedit.jni.CodecParam jarg1_);
  public final static native void CodecParam_eCodecID_set(long jarg1, com.ds.xedit.jni.CodecParam jarg1_, int jarg2);
  public final static native int CodecParam_eBitrateMode_get(long jarg1, com.ds.xedit.jni.CodecParam jarg1_);
  public final static native void CodecParam_eBitrateMode_set(long jarg1, com.ds.xedit.jni.CodecParam jarg1_, int jarg2);
  public final static native int CodecParam_eCodecProfile_get(long jarg1, com.ds.xedit.jni.CodecParam jarg1_);
  public final static native void CodecParam_eCodecProfile_set(long jarg1, com.ds.xedit.jni.CodecParam jarg1_, int jarg2);
  public final static native int CodecParam_eCodecLevel_get(long jarg1, com.ds.xedit.jni.CodecParam jarg1_);
  public final static native void CodecParam_eCodecLevel_set(long jarg1, com.ds.xedit.jni.CodecParam jarg1_, int jarg2);
  /**
   * The reserved block is copied in and out as a Java short[]. The native array's length fixes how
   * many elements matter, and nothing here checks the length of an array passed to the setter.
   */
  public final static native short[] CodecParam_reserved_get(long jarg1, com.ds.xedit.jni.CodecParam jarg1_);
  public final static native void CodecParam_reserved_set(long jarg1, com.ds.xedit.jni.CodecParam jarg1_, short[] jarg2);
  /**
   * AudioCodecParam adds sample format, bit depth, sample rate and channel count to the shared
   * codec fields, reachable through AudioCodecParam_SWIGUpcast.
   */
  public final static native long new_AudioCodecParam();
  public final static native long AudioCodecParam_SWIGUpcast(long jarg1);
  public final static native int AudioCodecParam_eSampleFmt_get(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_);
  public final static native void AudioCodecParam_eSampleFmt_set(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_, int jarg2);
  public final static native int AudioCodecParam_nBitsPerSample_get(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_);
  public final static native void AudioCodecParam_nBitsPerSample_set(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_, int jarg2);
  public final static native int AudioCodecParam_nSampleRate_get(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_);
  public final static native void AudioCodecParam_nSampleRate_set(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_, int jarg2);
  public final static native int AudioCodecParam_nChannels_get(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_);
  public final static native void AudioCodecParam_nChannels_set(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_, int jarg2);
  public final static native short[] AudioCodecParam_reserved_get(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_);
  public final static native void AudioCodecParam_reserved_set(long jarg1, com.ds.xedit.jni.AudioCodecParam jarg1_, short[] jarg2);
  public final static native void delete_AudioCodecParam(long jarg1);
  /**
   * VideoCodecParam adds size, pixel format and two interlace flags. bTopFieldFirst only means
   * something when bInterlaced is true, but nothing here forces that pairing.
   */
  public final static native long new_VideoCodecParam();
  public final static native long VideoCodecParam_SWIGUpcast(long jarg1);
  public final static native int VideoCodecParam_nWidth_get(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_);
  public final static native void VideoCodecParam_nWidth_set(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_, int jarg2);
  public final static native int VideoCodecParam_nHeight_get(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_);
  public final static native void VideoCodecParam_nHeight_set(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_, int jarg2);
  public final static native int VideoCodecParam_ePixFormat_get(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_);
  public final static native void VideoCodecParam_ePixFormat_set(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_, int jarg2);
  public final static native boolean VideoCodecParam_bInterlaced_get(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_);
  public final static native void VideoCodecParam_bInterlaced_set(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_, boolean jarg2);
  public final static native boolean VideoCodecParam_bTopFieldFirst_get(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_);
  public final static native void VideoCodecParam_bTopFieldFirst_set(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_, boolean jarg2);
  public final static native short[] VideoCodecParam_reserved_get(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_);
  public final static native void VideoCodecParam_reserved_set(long jarg1, com.ds.xedit.jni.VideoCodecParam jarg1_, short[] jarg2);
  public final static native void delete_VideoCodecParam(long jarg1);
  /**
   * EncodeParam groups a muxer type with nested video and audio parameter structs. Their getters
   * return addresses inside this record, so those wrappers depend on the EncodeParam staying
   * alive.
   */
  public final static native long new_EncodeParam();
  public final static native void delete_EncodeParam(long jarg1);
  public final static native int EncodeParam_eMuxerType_get(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_);
  public final static native void EncodeParam_eMuxerType_set(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_, int jarg2);
  public final static native long EncodeParam_videoParam_get(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_);
  public final static native void EncodeParam_videoParam_set(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_, long jarg2, com.ds.xedit.jni.VideoCodecParam jarg2_);
  public final static native long EncodeParam_audioParam_get(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_);
  public final static native void EncodeParam_audioParam_set(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_, long jarg2, com.ds.xedit.jni.AudioCodecParam jarg2_);
  public final static native short[] EncodeParam_reserved_get(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_);
  public final static native void EncodeParam_reserved_set(long jarg1, com.ds.xedit.jni.EncodeParam jarg1_, short[] jarg2);
  /**
   * IAudioRenderer can be implemented in Java and extends IRenderer. init takes four ints: sample
   * rate, channels, bits and a sample-format value, matching SwigDirector_IAudioRenderer_init.
   */
  public final static native long new_IAudioRenderer();
  public final static native void delete_IAudioRenderer(long jarg1);
  public final static native void IAudioRenderer_director_connect(com.ds.xedit.jni.IAudioRenderer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAudioRenderer_change_ownership(com.ds.xedit.jni.IAudioRenderer obj, long cptr, boolean take_or_release);
  public final static native long IAudioRenderer_SWIGUpcast(long jarg1);
  public final static native int IAudioRenderer_init(long jarg1, com.ds.xedit.jni.IAudioRenderer jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * IVideoBuffer can be implemented in Java. Its plane queries take an int plane index, and native
   * code reads the answers through the SwigDirector_IVideoBuffer_* callbacks.
   */
  public final static native long new_IVideoBuffer();
  public final static native void delete_IVideoBuffer(long jarg1);
  public final static native void IVideoBuffer_director_connect(com.ds.xedit.jni.IVideoBuffer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IVideoBuffer_change_ownership(com.ds.xedit.jni.IVideoBuffer obj, long cptr, boolean take_or_release);
  public final static native long IVideoBuffer_SWIGUpcast(long jarg1);
  public final static native long IVideoBuffer_getVideoRect(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_);
  public final static native int IVideoBuffer_getPixelFormat(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_);
  public final static native int IVideoBuffer_getLocation(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_);
  public final static native int IVideoBuffer_getPlaneCount(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_);
  /**
   * getPlanePointer returns a raw address for one plane. Paired with getPlaneLineSize it lets
   * native code walk rows without copying.
   */
  public final static native long IVideoBuffer_getPlanePointer(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_, int jarg2);
  public final static native int IVideoBuffer_getPlaneLineSize(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_, int jarg2);
  public final static native int IVideoBuffer_getSize(long jarg1, com.ds.xedit.jni.IVideoBuffer jarg1_, int jarg2);
  /**
   * Base renderer that can be implemented in Java. render takes an IBuffer, and timelines hold
   * renderers through ITimeLine_addRenderer.
   */
  public final static native long new_IRenderer();
  public final static native void delete_IRenderer(long jarg1);
  public final static native void IRenderer_director_connect(com.ds.xedit.jni.IRenderer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IRenderer_change_ownership(com.ds.xedit.jni.IRenderer obj, long cptr, boolean take_or_release);
  public final static native int IRenderer_render(long jarg1, com.ds.xedit.jni.IRenderer jarg1_, long jarg2, com.ds.xedit.jni.IBuffer jarg2_);
  /**
   * IVideoRenderer extends IRenderer with an init of width, height and pixel format, which native
   * code calls before rendering video buffers.
   */
  public final static native long new_IVideoRenderer();
  public final static native void delete_IVideoRenderer(long jarg1);
  public final static native void IVideoRenderer_director_connect(com.ds.xedit.jni.IVideoRenderer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IVideoRenderer_change_ownership(com.ds.xedit.jni.IVideoRenderer obj, long cptr, boolean take_or_release);
  public final static native long IVideoRenderer_SWIGUpcast(long jarg1);
  public final static native int IVideoRenderer_init(long jarg1, com.ds.xedit.jni.IVideoRenderer jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * Rect stores right and bottom edges instead of width and height. Its accessors list each setter
   * before its getter, unlike the other records, which makes no difference to behaviour.
   */
  public final static native void Rect_nLeft_set(long jarg1, com.ds.xedit.jni.Rect jarg1_, int jarg2);
  public final static native int Rect_nLeft_get(long jarg1, com.ds.xedit.jni.Rect jarg1_);
  public final static native void Rect_nTop_set(long jarg1, com.ds.xedit.jni.Rect jarg1_, int jarg2);
  public final static native int Rect_nTop_get(long jarg1, com.ds.xedit.jni.Rect jarg1_);
  public final static native void Rect_nRight_set(long jarg1, com.ds.xedit.jni.Rect jarg1_, int jarg2);
  public final static native int Rect_nRight_get(long jarg1, com.ds.xedit.jni.Rect jarg1_);
  public final static native void Rect_nBottom_set(long jarg1, com.ds.xedit.jni.Rect jarg1_, int jarg2);
  public final static native int Rect_nBottom_get(long jarg1, com.ds.xedit.jni.Rect jarg1_);
  public final static native long new_Rect();
  public final static native void delete_Rect(long jarg1);
  /**
   * AVMediaInfo holds file-level facts: codec text, overall bitrate, a duration Rational, sizes,
   * muxer type, stream count, path and a reserved String.
   */
  public final static native void AVMediaInfo_codec_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, String jarg2);
  public final static native String AVMediaInfo_codec_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_nOverallBitrate_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, int jarg2);
  public final static native int AVMediaInfo_nOverallBitrate_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_rDuration_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long AVMediaInfo_rDuration_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_nSize_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, long jarg2);
  public final static native long AVMediaInfo_nSize_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_eMuxerType_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, int jarg2);
  public final static native int AVMediaInfo_eMuxerType_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  /**
   * nFileSize uses BigInteger in both directions, so sizes above Long.MAX_VALUE are neither
   * truncated nor made negative.
   */
  public final static native void AVMediaInfo_nFileSize_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger AVMediaInfo_nFileSize_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_nStreamCount_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, int jarg2);
  public final static native int AVMediaInfo_nStreamCount_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_path_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, String jarg2);
  public final static native String AVMediaInfo_path_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  public final static native void AVMediaInfo_reserved_set(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, String jarg2);
  public final static native String AVMediaInfo_reserved_get(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_);
  /**
   * getMediaStream takes a long index and returns a MediaStream address. The index should stay
   * below nStreamCount; the Java side does not check it.
   */
  public final static native long AVMediaInfo_getMediaStream(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, long jarg2);
  /**
   * CopyTo copies from the record at jarg1 into the one at jarg2, so the argument order decides
   * which record is overwritten.
   */
  public final static native void AVMediaInfo_CopyTo(long jarg1, com.ds.xedit.jni.AVMediaInfo jarg1_, long jarg2, com.ds.xedit.jni.AVMediaInfo jarg2_);
  public final static native long new_AVMediaInfo();
  public final static native void delete_AVMediaInfo(long jarg1);
  /**
   * CodecParameters is a flat record of every codec-level field; enum-typed members cross as ints.
   */
  public final static native int CodecParameters_eCodecID_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eCodecID_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eCodecType_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eCodecType_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eBitrateMode_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eBitrateMode_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eProfile_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eProfile_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eLevel_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eLevel_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_ePixFormat_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_ePixFormat_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eSampleFormat_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eSampleFormat_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eFieldOrder_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eFieldOrder_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eColorRange_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eColorRange_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eColorPrimaries_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eColorPrimaries_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eColorTransferCharacteristic_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eColorTransferCharacteristic_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eColorSpace_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eColorSpace_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_eChromaLocation_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_eChromaLocation_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nCodecTag_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nCodecTag_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  /**
   * pExtraData is a raw address and nExtraDataSize its int length. The two are set separately, so
   * a caller changing one has to keep the other consistent.
   */
  public final static native long CodecParameters_pExtraData_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_pExtraData_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, long jarg2);
  public final static native int CodecParameters_nExtraDataSize_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nExtraDataSize_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nBitsPerCodedSample_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nBitsPerCodedSample_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nBitsPerRawSample_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nBitsPerRawSample_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nChannels_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nChannels_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nChannelLayout_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nChannelLayout_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nWidth_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nWidth_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nHeight_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nHeight_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nTrailingPadding_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nTrailingPadding_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nInitialPadding_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nInitialPadding_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nSampleRate_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nSampleRate_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nBlockAlign_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nBlockAlign_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nSeekPreroll_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nSeekPreroll_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nVideoDelay_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nVideoDelay_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native int CodecParameters_nBitrate_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nBitrate_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  /**
   * rSampleAspectRatio is a nested Rational and follows the struct-field rule: the getter returns
   * an address and the setter takes an address plus wrapper.
   */
  public final static native long CodecParameters_rSampleAspectRatio_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_rSampleAspectRatio_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native int CodecParameters_nFrameSize_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nFrameSize_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, int jarg2);
  public final static native long CodecParameters_nSize_get(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_);
  public final static native void CodecParameters_nSize_set(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, long jarg2);
  public final static native long new_CodecParameters();
  /**
   * CopyTo writes the record at jarg1 into the one at jarg2; any pExtraData address copied this
   * way still points at the same memory.
   */
  public final static native void CodecParameters_CopyTo(long jarg1, com.ds.xedit.jni.CodecParameters jarg1_, long jarg2, com.ds.xedit.jni.CodecParameters jarg2_);
  public final static native void delete_CodecParameters(long jarg1);
  /**
   * MediaStream describes one stream, with its own id, index, frame rate, duration, display aspect
   * ratio, timebase, frame count and a nested CodecParameters.
   */
  public final static native void MediaStream_bHasBFrames_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, boolean jarg2);
  public final static native boolean MediaStream_bHasBFrames_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_eFrameRateMode_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_eFrameRateMode_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_eStandard_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_eStandard_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_nID_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_nID_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_nIndex_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_nIndex_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_nSize_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2);
  public final static native long MediaStream_nSize_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_rFrameRate_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long MediaStream_rFrameRate_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_rDuration_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long MediaStream_rDuration_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_rDAR_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long MediaStream_rDAR_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_rTimebase_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long MediaStream_rTimebase_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native void MediaStream_nFrameCount_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2);
  public final static native long MediaStream_nFrameCount_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  /**
   * codecParameters is nested, so its getter hands out an address inside the MediaStream rather
   * than a separate object.
   */
  public final static native void MediaStream_codecParameters_set(long jarg1, com.ds.xedit.jni.MediaStream jarg1_, long jarg2, com.ds.xedit.jni.CodecParameters jarg2_);
  public final static native long MediaStream_codecParameters_get(long jarg1, com.ds.xedit.jni.MediaStream jarg1_);
  public final static native long new_MediaStream();
  public final static native void delete_MediaStream(long jarg1);
  /**
   * RC exposes AddRef and Release; Release returns an int. Every AddRef needs a matching Release,
   * and using the object after the last Release touches freed memory.
   */
  public final static native long new_RC();
  public final static native void delete_RC(long jarg1);
  public final static native void RC_AddRef(long jarg1, com.ds.xedit.jni.RC jarg1_);
  public final static native int RC_Release(long jarg1, com.ds.xedit.jni.RC jarg1_);
  /**
   * LCM and GCD take two longs and return one, with no object involved.
   */
  public final static native long LCM(long jarg1, long jarg2);
  public final static native long GCD(long jarg1, long jarg2);
  /**
   * IVFrame exposes picture type and three interlace-related flags, each with a getter and a
   * setter, and has no constructor here.
   */
  public final static native int IVFrame_GetPictureType(long jarg1, com.ds.xedit.jni.IVFrame jarg1_);
  public final static native boolean IVFrame_Interlaced(long jarg1, com.ds.xedit.jni.IVFrame jarg1_);
  public final static native boolean IVFrame_TopFieldFirst(long jarg1, com.ds.xedit.jni.IVFrame jarg1_);
  public final static native boolean IVFrame_Telecined(long jarg1, com.ds.xedit.jni.IVFrame jarg1_);
  public final static native void IVFrame_SetPictureType(long jarg1, com.ds.xedit.jni.IVFrame jarg1_, int jarg2);
  public final static native void IVFrame_SetInterlaced(long jarg1, com.ds.xedit.jni.IVFrame jarg1_, boolean jarg2);
  public final static native void IVFrame_SetTopFieldFirst(long jarg1, com.ds.xedit.jni.IVFrame jarg1_, boolean jarg2);
  public final static native void IVFrame_SetTelecined(long jarg1, com.ds.xedit.jni.IVFrame jarg1_, boolean jarg2);
  public final static native long IVFrame_SWIGUpcast(long jarg1);
  public final static native void delete_IVFrame(long jarg1);
  /**
   * IFrameStream reports frame rate and timebase as Rational addresses and the media type as an
   * int.
   */
  public final static native long IFrameStream_GetFrameRate(long jarg1, com.ds.xedit.jni.IFrameStream jarg1_);
  public final static native long IFrameStream_GetTimebase(long jarg1, com.ds.xedit.jni.IFrameStream jarg1_);
  public final static native int IFrameStream_GetMediaType(long jarg1, com.ds.xedit.jni.IFrameStream jarg1_);
  public final static native void delete_IFrameStream(long jarg1);
  /**
   * WaitTimeout takes an int timeout and Wait blocks without one. Both return an int, so a timeout
   * must be told apart from a signal by that return value.
   */
  public final static native int ICondition_WaitTimeout(long jarg1, com.ds.xedit.jni.ICondition jarg1_, int jarg2);
  public final static native int ICondition_Wait(long jarg1, com.ds.xedit.jni.ICondition jarg1_);
  public final static native int ICondition_Signal(long jarg1, com.ds.xedit.jni.ICondition jarg1_);
  public final static native void delete_ICondition(long jarg1);
  /**
   * CAutoLock takes an IMutex wrapper and address. It fits a scope-bound lock, so releasing it
   * with delete_CAutoLock is the step that ends its hold; if the wrapper is simply left for
   * collection, that moment is unpredictable.
   */
  public final static native long new_CAutoLock(long jarg1, com.ds.xedit.jni.IMutex jarg2);
  public final static native void delete_CAutoLock(long jarg1);
  /**
   * Lock and Unlock are separate calls, so every Lock needs a matching Unlock on every path,
   * including when an exception is thrown in between.
   */
  public final static native void IMutex_Lock(long jarg1, com.ds.xedit.jni.IMutex jarg1_);
  public final static native void IMutex_Unlock(long jarg1, com.ds.xedit.jni.IMutex jarg1_);
  public final static native void delete_IMutex(long jarg1);
  /**
   * Semaphore calls return ints; WaitTimeout takes an int timeout and GetValue reads the current
   * count.
   */
  public final static native int ISemaphore_Wait(long jarg1, com.ds.xedit.jni.ISemaphore jarg1_);
  public final static native int ISemaphore_WaitTimeout(long jarg1, com.ds.xedit.jni.ISemaphore jarg1_, int jarg2);
  public final static native int ISemaphore_Increase(long jarg1, com.ds.xedit.jni.ISemaphore jarg1_);
  public final static native int ISemaphore_GetValue(long jarg1, com.ds.xedit.jni.ISemaphore jarg1_);
  public final static native void delete_ISemaphore(long jarg1);
  /**
   * InputStream has its own Seek with a long offset and an int mode, Read into a buffer address,
   * and EOFReached. These are a different set of calls from IInputStream's read, seek and skip.
   */
  public final static native long InputStream_SWIGUpcast(long jarg1);
  public final static native int InputStream_Seek(long jarg1, com.ds.xedit.jni.InputStream jarg1_, long jarg2, int jarg3);
  public final static native int InputStream_Read(long jarg1, com.ds.xedit.jni.InputStream jarg1_, long jarg2, int jarg3);
  public final static native boolean InputStream_EOFReached(long jarg1, com.ds.xedit.jni.InputStream jarg1_);
  public final static native void delete_InputStream(long jarg1);
  /**
   * IAFrame describes audio samples. Init takes four ints and the getters report count, channels,
   * rate, bits and format.
   */
  public final static native long IAFrame_SWIGUpcast(long jarg1);
  public final static native int IAFrame_GetSampleCount(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  public final static native int IAFrame_GetChannels(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  public final static native int IAFrame_GetSampleRate(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  public final static native int IAFrame_GetBitsPerSample(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  public final static native int IAFrame_GetSampleFormat(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  public final static native int IAFrame_Init(long jarg1, com.ds.xedit.jni.IAFrame jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * GetSampleData has a form taking a short, which reads as a plane or channel index, and one with
   * no argument. Both return raw addresses.
   */
  public final static native long IAFrame_GetSampleData__SWIG_0(long jarg1, com.ds.xedit.jni.IAFrame jarg1_, short jarg2);
  public final static native long IAFrame_GetSampleData__SWIG_1(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  public final static native int IAFrame_GetSize(long jarg1, com.ds.xedit.jni.IAFrame jarg1_);
  /**
   * SetSampleCount returns an int status and changes how many samples the frame claims, so GetSize
   * after it may report a different value.
   */
  public final static native int IAFrame_SetSampleCount(long jarg1, com.ds.xedit.jni.IAFrame jarg1_, int jarg2);
  public final static native void delete_IAFrame(long jarg1);
  /**
   * IPacket tracks timestamps (pts, dts, read pts), a stream index, and a read position with
   * AllRead. This lets a packet be consumed in pieces through Read.
   */
  public final static native void IPacket_Free(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native void IPacket_SetPts(long jarg1, com.ds.xedit.jni.IPacket jarg1_, long jarg2);
  public final static native void IPacket_SetReadPos(long jarg1, com.ds.xedit.jni.IPacket jarg1_, int jarg2);
  public final static native void IPacket_SetReadPts(long jarg1, com.ds.xedit.jni.IPacket jarg1_, long jarg2);
  public final static native void IPacket_SetStreamIndex(long jarg1, com.ds.xedit.jni.IPacket jarg1_, long jarg2);
  public final static native int IPacket_GetDataLen(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native int IPacket_GetReadPos(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native int IPacket_GetType(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native long IPacket_GetDataPtr(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native long IPacket_GetPts(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native long IPacket_GetReadPts(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native long IPacket_GetStreamIndex(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native boolean IPacket_AllRead(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native long IPacket_GetDuration(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  /**
   * Read copies up to the int count into a buffer address and returns an int; repeated calls move
   * the read position until AllRead reports true.
   */
  public final static native int IPacket_Read(long jarg1, com.ds.xedit.jni.IPacket jarg1_, long jarg2, int jarg3);
  public final static native int IPacket_CopyFrom(long jarg1, com.ds.xedit.jni.IPacket jarg1_, long jarg2, com.ds.xedit.jni.IPacket jarg2_);
  public final static native int IPacket_GetDataSize(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native long IPacket_GetDts(long jarg1, com.ds.xedit.jni.IPacket jarg1_);
  public final static native void delete_IPacket(long jarg1);
  /**
   * IPicture_Init takes width, height and format ints plus a long[]. An array element fits a
   * per-plane value; its length and meaning are decided natively.
   */
  public final static native int IPicture_Init(long jarg1, com.ds.xedit.jni.IPicture jarg1_, int jarg2, int jarg3, int jarg4, long[] jarg5);
  public final static native int IPicture_GetPixelWidth(long jarg1, com.ds.xedit.jni.IPicture jarg1_);
  public final static native int IPicture_GetPixelHeight(long jarg1, com.ds.xedit.jni.IPicture jarg1_);
  public final static native int IPicture_GetPixelFormat(long jarg1, com.ds.xedit.jni.IPicture jarg1_);
  public final static native long IPicture_GetPlaneData(long jarg1, com.ds.xedit.jni.IPicture jarg1_, int jarg2);
  public final static native long IPicture_GetPlanePitch(long jarg1, com.ds.xedit.jni.IPicture jarg1_, int jarg2);
  public final static native int IPicture_CopyFrom(long jarg1, com.ds.xedit.jni.IPicture jarg1_, long jarg2, com.ds.xedit.jni.IPicture jarg2_);
  public final static native void delete_IPicture(long jarg1);
  /**
   * GetItem takes the output IFrame wrapper directly, not as an address pair, and returns an int
   * status. PopItem and Reset change the stream's contents without returning them.
   */
  public final static native int IFrameStreamBase_GetItemCount(long jarg1, com.ds.xedit.jni.IFrameStreamBase jarg1_);
  public final static native void IFrameStreamBase_Extend(long jarg1, com.ds.xedit.jni.IFrameStreamBase jarg1_, int jarg2);
  public final static native int IFrameStreamBase_GetItem(long jarg1, com.ds.xedit.jni.IFrameStreamBase jarg1_, com.ds.xedit.jni.IFrame jarg2);
  public final static native void IFrameStreamBase_PopItem(long jarg1, com.ds.xedit.jni.IFrameStreamBase jarg1_);
  public final static native void IFrameStreamBase_Reset(long jarg1, com.ds.xedit.jni.IFrameStreamBase jarg1_);
  public final static native void delete_IFrameStreamBase(long jarg1);
  public final static native long IFrameStreamBase_SWIGUpcast(long jarg1);
  public final static native void delete_IFrame(long jarg1);
  public final static native int IFrame_GetFrameType(long jarg1, com.ds.xedit.jni.IFrame jarg1_);
  public final static native long IFrame_GetFramePts(long jarg1, com.ds.xedit.jni.IFrame jarg1_);
  public final static native void IFrame_SetPts(long jarg1, com.ds.xedit.jni.IFrame jarg1_, long jarg2);
  public final static native int IFrame_CopyFrom(long jarg1, com.ds.xedit.jni.IFrame jarg1_, long jarg2, com.ds.xedit.jni.IFrame jarg2_);
  /**
   * IPacketStream reports frame rate, timebase, stream index and media type; the Rational results
   * come back as addresses.
   */
  public final static native void delete_IPacketStream(long jarg1);
  public final static native long IPacketStream_GetFrameRate(long jarg1, com.ds.xedit.jni.IPacketStream jarg1_);
  public final static native int IPacketStream_GetStreamIndex(long jarg1, com.ds.xedit.jni.IPacketStream jarg1_);
  public final static native int IPacketStream_GetMediaType(long jarg1, com.ds.xedit.jni.IPacketStream jarg1_);
  public final static native long IPacketStream_GetTimebase(long jarg1, com.ds.xedit.jni.IPacketStream jarg1_);
  /**
   * IPacketStreamBase repeats the item-queue shape of IFrameStreamBase for packets, with GetItem
   * filling an IPacket wrapper passed directly.
   */
  public final static native int IPacketStreamBase_GetItemCount(long jarg1, com.ds.xedit.jni.IPacketStreamBase jarg1_);
  public final static native void IPacketStreamBase_Extend(long jarg1, com.ds.xedit.jni.IPacketStreamBase jarg1_, int jarg2);
  public final static native int IPacketStreamBase_GetItem(long jarg1, com.ds.xedit.jni.IPacketStreamBase jarg1_, com.ds.xedit.jni.IPacket jarg2);
  public final static native void IPacketStreamBase_PopItem(long jarg1, com.ds.xedit.jni.IPacketStreamBase jarg1_);
  public final static native void IPacketStreamBase_Reset(long jarg1, com.ds.xedit.jni.IPacketStreamBase jarg1_);
  public final static native void delete_IPacketStreamBase(long jarg1);
  public final static native long IPacketStreamBase_SWIGUpcast(long jarg1);
  /**
   * IPictureStreamBase repeats the same item-queue shape for pictures.
   */
  public final static native int IPictureStreamBase_GetItemCount(long jarg1, com.ds.xedit.jni.IPictureStreamBase jarg1_);
  public final static native void IPictureStreamBase_Extend(long jarg1, com.ds.xedit.jni.IPictureStreamBase jarg1_, int jarg2);
  public final static native int IPictureStreamBase_GetItem(long jarg1, com.ds.xedit.jni.IPictureStreamBase jarg1_, com.ds.xedit.jni.IPicture jarg2);
  public final static native void IPictureStreamBase_PopItem(long jarg1, com.ds.xedit.jni.IPictureStreamBase jarg1_);
  public final static native void IPictureStreamBase_Reset(long jarg1, com.ds.xedit.jni.IPictureStreamBase jarg1_);
  public final static native void delete_IPictureStreamBase(long jarg1);
  public final static native long IPictureStreamBase_SWIGUpcast(long jarg1);
  /**
   * These free functions combine Rationals and return new Rational addresses, which the caller
   * owns. AVRationalScale takes a plain long first, then a Rational address plus wrapper.
   */
  public final static native long AVRationalMultiply(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long AVRationalDivision(long jarg1, com.ds.xedit.jni.Rational jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long AVRationalScale(long jarg1, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  /**
   * CInputStream adds open(String path) to the input stream calls; read, seek and so on only make
   * sense after open has succeeded.
   */
  public final static native long new_CInputStream();
  public final static native int CInputStream_read(long jarg1, com.ds.xedit.jni.CInputStream jarg1_, long jarg2, int jarg3);
  public final static native long CInputStream_seek(long jarg1, com.ds.xedit.jni.CInputStream jarg1_, long jarg2);
  public final static native long CInputStream_available(long jarg1, com.ds.xedit.jni.CInputStream jarg1_);
  public final static native long CInputStream_skip(long jarg1, com.ds.xedit.jni.CInputStream jarg1_, long jarg2);
  public final static native int CInputStream_close(long jarg1, com.ds.xedit.jni.CInputStream jarg1_);
  public final static native int CInputStream_open(long jarg1, com.ds.xedit.jni.CInputStream jarg1_, String jarg2);
  public final static native void delete_CInputStream(long jarg1);
  public final static native long CInputStream_SWIGUpcast(long jarg1);
  /**
   * COutputFileStream adds open(String path) to the output stream calls, so it has to be opened
   * before write, flush or seek.
   */
  public final static native long new_COutputFileStream();
  public final static native int COutputFileStream_write(long jarg1, com.ds.xedit.jni.COutputFileStream jarg1_, long jarg2, int jarg3);
  public final static native int COutputFileStream_flush(long jarg1, com.ds.xedit.jni.COutputFileStream jarg1_);
  public final static native int COutputFileStream_close(long jarg1, com.ds.xedit.jni.COutputFileStream jarg1_);
  public final static native long COutputFileStream_seek(long jarg1, com.ds.xedit.jni.COutputFileStream jarg1_, long jarg2);
  public final static native int COutputFileStream_open(long jarg1, com.ds.xedit.jni.COutputFileStream jarg1_, String jarg2);
  public final static native void delete_COutputFileStream(long jarg1);
  public final static native long COutputFileStream_SWIGUpcast(long jarg1);
  /**
   * CAutoInitProxy has a two-address and a one-address constructor. Its release through
   * delete_CAutoInitProxy pairs with that construction.
   */
  public final static native long new_CAutoInitProxy__SWIG_0(long jarg1, long jarg2);
  public final static native long new_CAutoInitProxy__SWIG_1(long jarg1);
  public final static native void delete_CAutoInitProxy(long jarg1);
  /**
   * Takes a CStatusCodecDesc address plus wrapper. The descriptor must stay valid for as long as
   * the proxy holds its address.
   */
  public final static native long new_CAutoInitStatusCodecDescProxy(long jarg1, com.ds.xedit.jni.CStatusCodecDesc jarg1_);
  public final static native void delete_CAutoInitStatusCodecDescProxy(long jarg1);
  /**
   * IAction returns its type as an int, and getActionParam looks up a String value by String name.
   */
  public final static native int IAction_getActionType(long jarg1, com.ds.xedit.jni.IAction jarg1_);
  public final static native String IAction_getActionParam(long jarg1, com.ds.xedit.jni.IAction jarg1_, String jarg2);
  public final static native void delete_IAction(long jarg1);
  /**
   * CStringHelper converts between Java Strings and native wide strings. T2W and C2W return
   * addresses of native wide text, while W2T and W2C take such an address and return a Java
   * String.
   */
  public final static native long new_CStringHelper();
  public final static native void delete_CStringHelper(long jarg1);
  public final static native long CStringHelper_T2W(long jarg1, com.ds.xedit.jni.CStringHelper jarg1_, String jarg2);
  public final static native String CStringHelper_W2T(long jarg1, com.ds.xedit.jni.CStringHelper jarg1_, long jarg2);
  public final static native long CStringHelper_C2W(long jarg1, com.ds.xedit.jni.CStringHelper jarg1_, String jarg2);
  public final static native String CStringHelper_W2C(long jarg1, com.ds.xedit.jni.CStringHelper jarg1_, long jarg2);
  public final static native String CStringHelper_C2T(long jarg1, com.ds.xedit.jni.CStringHelper jarg1_, String jarg2);
  public final static native String CStringHelper_T2C(long jarg1, com.ds.xedit.jni.CStringHelper jarg1_, String jarg2);
  /**
   * Saves raw pixels from the address pBuffer with the given width, height and format to strPath,
   * plus two GSize arguments and an int quality. The __SWIG_1 form adds a Rect between the two
   * sizes; it returns an int status.
   */
  public final static native int xSaveImage__SWIG_0(String strPath, long pBuffer, int width, int height, int format, long jarg6, com.ds.xedit.jni.GSize jarg6_, long jarg7, com.ds.xedit.jni.GSize jarg7_, int quality);
  public final static native int xSaveImage__SWIG_1(String strPath, long pBuffer, int width, int height, int format, long jarg6, com.ds.xedit.jni.GSize jarg6_, long jarg7, com.ds.xedit.jni.Rect jarg7_, long jarg8, com.ds.xedit.jni.GSize jarg8_, int quality);
  /**
   * Scales one image file into another at a target GSize, with or without a quality int; the
   * overload without quality leaves it to the native default.
   */
  public final static native int xScaleImage__SWIG_0(String strSrcImagePath, String strDestImagePath, long jarg3, com.ds.xedit.jni.GSize jarg3_, int quality);
  public final static native int xScaleImage__SWIG_1(String strSrcImagePath, String strDestImagePath, long jarg3, com.ds.xedit.jni.GSize jarg3_);
  /**
   * Takes a source path, a Rect2 region, a destination path and a target GSize, so the region is
   * given as left, top, width and height.
   */
  public final static native int xEnlargeImage(String strSrcImagePath, long jarg2, com.ds.xedit.jni.Rect2 jarg2_, String strDestImagePath, long jarg4, com.ds.xedit.jni.GSize jarg4_);
  /**
   * Takes a path and a bare long with no wrapper. The long is an address the native side can use,
   * and the int return is the status.
   */
  public final static native int xGetImageType(String strSrcImagePath, long jarg2);
  /**
   * Point holds two ints with get and set accessors.
   */
  public final static native long new_Point();
  public final static native int Point_nX_get(long jarg1, com.ds.xedit.jni.Point jarg1_);
  public final static native void Point_nX_set(long jarg1, com.ds.xedit.jni.Point jarg1_, int jarg2);
  public final static native int Point_nY_get(long jarg1, com.ds.xedit.jni.Point jarg1_);
  public final static native void Point_nY_set(long jarg1, com.ds.xedit.jni.Point jarg1_, int jarg2);
  public final static native void delete_Point(long jarg1);
  /**
   * DateTime keeps each part, year to milliseconds, as a separate int. Nothing on the Java side
   * checks ranges such as month or day.
   */
  public final static native long new_DateTime();
  public final static native int DateTime_nYear_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nYear_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native int DateTime_nMonth_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nMonth_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native int DateTime_nDay_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nDay_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native int DateTime_nHour_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nHour_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native int DateTime_nMinute_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nMinute_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native int DateTime_nSecond_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nSecond_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native int DateTime_nMilsecond_get(long jarg1, com.ds.xedit.jni.DateTime jarg1_);
  public final static native void DateTime_nMilsecond_set(long jarg1, com.ds.xedit.jni.DateTime jarg1_, int jarg2);
  public final static native void delete_DateTime(long jarg1);
  /**
   * ScaleFactor holds float x and y factors and a float centre point. Element getters hand these
   * out as addresses.
   */
  public final static native long new_ScaleFactor();
  public final static native float ScaleFactor_fX_get(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_);
  public final static native void ScaleFactor_fX_set(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_, float jarg2);
  public final static native float ScaleFactor_fY_get(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_);
  public final static native void ScaleFactor_fY_set(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_, float jarg2);
  public final static native float ScaleFactor_fCenterX_get(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_);
  public final static native void ScaleFactor_fCenterX_set(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_, float jarg2);
  public final static native float ScaleFactor_fCenterY_get(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_);
  public final static native void ScaleFactor_fCenterY_set(long jarg1, com.ds.xedit.jni.ScaleFactor jarg1_, float jarg2);
  public final static native void delete_ScaleFactor(long jarg1);
  /**
   * RotateFactor holds a float angle and a float centre; the angle's unit is not fixed by these
   * signatures.
   */
  public final static native long new_RotateFactor();
  public final static native float RotateFactor_fAngle_get(long jarg1, com.ds.xedit.jni.RotateFactor jarg1_);
  public final static native void RotateFactor_fAngle_set(long jarg1, com.ds.xedit.jni.RotateFactor jarg1_, float jarg2);
  public final static native float RotateFactor_fCenterX_get(long jarg1, com.ds.xedit.jni.RotateFactor jarg1_);
  public final static native void RotateFactor_fCenterX_set(long jarg1, com.ds.xedit.jni.RotateFactor jarg1_, float jarg2);
  public final static native float RotateFactor_fCenterY_get(long jarg1, com.ds.xedit.jni.RotateFactor jarg1_);
  public final static native void RotateFactor_fCenterY_set(long jarg1, com.ds.xedit.jni.RotateFactor jarg1_, float jarg2);
  public final static native void delete_RotateFactor(long jarg1);
  /**
   * TranslateFactor holds float x and y offsets.
   */
  public final static native long new_TranslateFactor();
  public final static native float TranslateFactor_fX_get(long jarg1, com.ds.xedit.jni.TranslateFactor jarg1_);
  public final static native void TranslateFactor_fX_set(long jarg1, com.ds.xedit.jni.TranslateFactor jarg1_, float jarg2);
  public final static native float TranslateFactor_fY_get(long jarg1, com.ds.xedit.jni.TranslateFactor jarg1_);
  public final static native void TranslateFactor_fY_set(long jarg1, com.ds.xedit.jni.TranslateFactor jarg1_, float jarg2);
  public final static native void delete_TranslateFactor(long jarg1);
  /**
   * IAVGlobal offers, for muxers, codecs, pixel formats, standards, bitrate modes and sample
   * formats, one count call, one enumerate call and one description call each.
   */
  public final static native void delete_IAVGlobal(long jarg1);
  public final static native void IAVGlobal_AVSetLanguage(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2);
  public final static native int IAVGlobal_AVMuxerGetCount(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_);
  /**
   * Enumerate calls take an int[] with an int next to it and a long, and return an int. A count
   * followed by an enumerate into an array of that size is the pairing the signatures suggest.
   */
  public final static native int IAVGlobal_AVMuxerEnumerate(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int[] jarg2, int jarg3, long jarg4);
  /**
   * GetDescription takes an int value and a Description address plus wrapper, which the native
   * side fills; the int return is the status.
   */
  public final static native int IAVGlobal_AVMuxerGetDescription(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.Description jarg3_);
  public final static native int IAVGlobal_AVCodecGetCount(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_);
  public final static native int IAVGlobal_AVCodecEnumerate(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int[] jarg2, int jarg3, long jarg4);
  public final static native int IAVGlobal_AVCodecGetDescription(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.Description jarg3_);
  public final static native int IAVGlobal_AVPixelFormatGetCount(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_);
  public final static native int IAVGlobal_AVPixelFormatEnumerate(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int[] jarg2, int jarg3, long jarg4);
  public final static native int IAVGlobal_AVPixelFormatGetDescription(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.Description jarg3_);
  public final static native int IAVGlobal_AVStandardGetCount(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_);
  public final static native int IAVGlobal_AVStandardEnumerate(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int[] jarg2, int jarg3, long jarg4);
  public final static native int IAVGlobal_AVStandardGetDescription(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.Description jarg3_);
  public final static native int IAVGlobal_AVBitrateModeGetCount(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_);
  public final static native int IAVGlobal_AVBitrateModeEnumerate(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int[] jarg2, int jarg3, long jarg4);
  public final static native int IAVGlobal_AVBitrateModeGetDescription(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.Description jarg3_);
  public final static native int IAVGlobal_AVSampleFormatGetCount(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_);
  public final static native int IAVGlobal_AVSampleFormatEnumerate(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int[] jarg2, int jarg3, long jarg4);
  public final static native int IAVGlobal_AVSampleFormatGetDescription(long jarg1, com.ds.xedit.jni.IAVGlobal jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.Description jarg3_);
  /**
   * Description carries short and long String texts, each copied on every get and set.
   */
  public final static native long new_Description();
  public final static native void delete_Description(long jarg1);
  public final static native void Description_shortDesc_set(long jarg1, com.ds.xedit.jni.Description jarg1_, String jarg2);
  public final static native String Description_shortDesc_get(long jarg1, com.ds.xedit.jni.Description jarg1_);
  public final static native void Description_longDesc_set(long jarg1, com.ds.xedit.jni.Description jarg1_, String jarg2);
  public final static native String Description_longDesc_get(long jarg1, com.ds.xedit.jni.Description jarg1_);
  /**
   * Returns a long id with no arguments. These ids appear as the long clip and media ids in the
   * track and timeline calls.
   */
  public final static native long idGenerateOne();
  /**
   * IAVClip has only upcast, dynamic_cast from IClip and a destructor here. All its behaviour is
   * reached through the IClip calls.
   */
  public final static native long IAVClip_SWIGUpcast(long jarg1);
  public final static native long IAVClip_dynamic_cast(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native void delete_IAVClip(long jarg1);
  /**
   * IPreview returns a GSize address for the preview size and an int count. getPreviewFrame takes
   * an int index, and getPreviewFrameNearBy takes a Rational time.
   */
  public final static native void delete_IPreview(long jarg1);
  public final static native long IPreview_getPreviewSize(long jarg1, com.ds.xedit.jni.IPreview jarg1_);
  public final static native int IPreview_getPreviewFrameCount(long jarg1, com.ds.xedit.jni.IPreview jarg1_);
  public final static native long IPreview_getPreviewFrame(long jarg1, com.ds.xedit.jni.IPreview jarg1_, int jarg2);
  public final static native long IPreview_getPreviewFrameNearBy(long jarg1, com.ds.xedit.jni.IPreview jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  /**
   * PreviewFrame pairs a Rational time offset with a String path.
   */
  public final static native long PreviewFrame_rTimeOffset_get(long jarg1, com.ds.xedit.jni.PreviewFrame jarg1_);
  public final static native void PreviewFrame_rTimeOffset_set(long jarg1, com.ds.xedit.jni.PreviewFrame jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native String PreviewFrame_path_get(long jarg1, com.ds.xedit.jni.PreviewFrame jarg1_);
  public final static native void PreviewFrame_path_set(long jarg1, com.ds.xedit.jni.PreviewFrame jarg1_, String jarg2);
  public final static native long new_PreviewFrame();
  public final static native void delete_PreviewFrame(long jarg1);
  /**
   * CImageElement adds an href String to the base element fields.
   */
  public final static native long new_CImageElement();
  public final static native long CImageElement_clone(long jarg1, com.ds.xedit.jni.CImageElement jarg1_);
  public final static native long CImageElement_dynamic_cast(long jarg1, com.ds.xedit.jni.IElement jarg1_);
  public final static native void CImageElement_setHref(long jarg1, com.ds.xedit.jni.CImageElement jarg1_, String jarg2);
  public final static native String CImageElement_getHref(long jarg1, com.ds.xedit.jni.CImageElement jarg1_);
  public final static native void delete_CImageElement(long jarg1);
  public final static native long CImageElement_SWIGUpcast(long jarg1);
  /**
   * IImageClip adds getPosRect to the clip calls and is reached from an IClip through
   * dynamic_cast.
   */
  public final static native long IImageClip_dynamic_cast(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native long IImageClip_getPosRect(long jarg1, com.ds.xedit.jni.IImageClip jarg1_);
  public final static native void delete_IImageClip(long jarg1);
  public final static native long IImageClip_SWIGUpcast(long jarg1);
  /**
   * IVideoStreamPreview adds the index of the stream that the preview belongs to.
   */
  public final static native long IVideoStreamPreview_SWIGUpcast(long jarg1);
  public final static native int IVideoStreamPreview_getStreamIndex(long jarg1, com.ds.xedit.jni.IVideoStreamPreview jarg1_);
  public final static native void delete_IVideoStreamPreview(long jarg1);
  public final static native void delete_IImagePreview(long jarg1);
  public final static native long IImagePreview_SWIGUpcast(long jarg1);
  /**
   * IAudioClip has only upcast, cast and destructor, like IAVClip.
   */
  public final static native long IAudioClip_SWIGUpcast(long jarg1);
  public final static native long IAudioClip_dynamic_cast(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native void delete_IAudioClip(long jarg1);
  /**
   * Server stores path, username and password as Strings. Each get copies the native text into a
   * new Java String, and the values stay in native memory until delete_Server.
   */
  public final static native void Server_path_set(long jarg1, com.ds.xedit.jni.Server jarg1_, String jarg2);
  public final static native String Server_path_get(long jarg1, com.ds.xedit.jni.Server jarg1_);
  public final static native void Server_username_set(long jarg1, com.ds.xedit.jni.Server jarg1_, String jarg2);
  public final static native String Server_username_get(long jarg1, com.ds.xedit.jni.Server jarg1_);
  public final static native void Server_password_set(long jarg1, com.ds.xedit.jni.Server jarg1_, String jarg2);
  public final static native String Server_password_get(long jarg1, com.ds.xedit.jni.Server jarg1_);
  public final static native long new_Server();
  public final static native void delete_Server(long jarg1);
  /**
   * Storage has id and type Strings and nServerCount. getServer takes a long index and returns a
   * Server address inside the storage.
   */
  public final static native void Storage_id_set(long jarg1, com.ds.xedit.jni.Storage jarg1_, String jarg2);
  public final static native String Storage_id_get(long jarg1, com.ds.xedit.jni.Storage jarg1_);
  public final static native void Storage_type_set(long jarg1, com.ds.xedit.jni.Storage jarg1_, String jarg2);
  public final static native String Storage_type_get(long jarg1, com.ds.xedit.jni.Storage jarg1_);
  public final static native void Storage_nServerCount_set(long jarg1, com.ds.xedit.jni.Storage jarg1_, int jarg2);
  public final static native int Storage_nServerCount_get(long jarg1, com.ds.xedit.jni.Storage jarg1_);
  /**
   * The index passed to getServer should be below nServerCount. Setting nServerCount does not
   * resize anything visible from here, so the two can drift apart.
   */
  public final static native long Storage_getServer(long jarg1, com.ds.xedit.jni.Storage jarg1_, long jarg2);
  public final static native long new_Storage();
  public final static native void delete_Storage(long jarg1);
  /**
   * ProjectSetting keeps three separate width and height pairs: the project frame, the generate
   * output and the play size. Each is set on its own, with no rule here tying them together.
   */
  public final static native void ProjectSetting_nWidth_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nWidth_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nHeight_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nHeight_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nGenerateWidth_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nGenerateWidth_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nGenerateHeight_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nGenerateHeight_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nPlayWidth_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nPlayWidth_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nPlayHeight_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nPlayHeight_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  /**
   * rAspectRatio and rFrameRate are nested Rationals, with address getters and
   * address-plus-wrapper setters.
   */
  public final static native void ProjectSetting_rAspectRatio_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long ProjectSetting_rAspectRatio_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_ePixFormat_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_ePixFormat_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_eFieldOrder_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_eFieldOrder_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_rFrameRate_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native long ProjectSetting_rFrameRate_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nChannelCount_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nChannelCount_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nChannelLayout_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nChannelLayout_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_eSampleFormat_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_eSampleFormat_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nBitsPerSample_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nBitsPerSample_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native void ProjectSetting_nSampleRate_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nSampleRate_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  /**
   * nStorageCount and getStorage pair up as nServerCount and getServer do in Storage: the index
   * should stay below the count.
   */
  public final static native void ProjectSetting_nStorageCount_set(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, int jarg2);
  public final static native int ProjectSetting_nStorageCount_get(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_);
  public final static native long ProjectSetting_getStorage(long jarg1, com.ds.xedit.jni.ProjectSetting jarg1_, long jarg2);
  public final static native long new_ProjectSetting();
  public final static native void delete_ProjectSetting(long jarg1);
  /**
   * Image pairs a path String with a GSize and an int type. size is nested, so its getter returns
   * an address into this record.
   */
  public final static native void Image_path_set(long jarg1, com.ds.xedit.jni.Image jarg1_, String jarg2);
  public final static native String Image_path_get(long jarg1, com.ds.xedit.jni.Image jarg1_);
  public final static native void Image_size_set(long jarg1, com.ds.xedit.jni.Image jarg1_, long jarg2, com.ds.xedit.jni.GSize jarg2_);
  public final static native long Image_size_get(long jarg1, com.ds.xedit.jni.Image jarg1_);
  public final static native void Image_type_set(long jarg1, com.ds.xedit.jni.Image jarg1_, int jarg2);
  public final static native int Image_type_get(long jarg1, com.ds.xedit.jni.Image jarg1_);
  public final static native long new_Image();
  public final static native void delete_Image(long jarg1);
  /**
   * EngineSetting holds the cache and log directories, a GPU-decoding flag and a preview frame
   * size. It is passed to IXEngine_initialize.
   */
  public final static native void EngineSetting_cacheDir_set(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_, String jarg2);
  public final static native String EngineSetting_cacheDir_get(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_);
  public final static native void EngineSetting_logDir_set(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_, String jarg2);
  public final static native String EngineSetting_logDir_get(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_);
  public final static native void EngineSetting_useGpuToDecode_set(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_, boolean jarg2);
  public final static native boolean EngineSetting_useGpuToDecode_get(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_);
  public final static native void EngineSetting_previewFrameSize_set(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_, long jarg2, com.ds.xedit.jni.GSize jarg2_);
  public final static native long EngineSetting_previewFrameSize_get(long jarg1, com.ds.xedit.jni.EngineSetting jarg1_);
  public final static native long new_EngineSetting();
  public final static native void delete_EngineSetting(long jarg1);
  /**
   * ITimeLineObserver can be implemented in Java. Position, track-created, track-removed and
   * status events arrive through SwigDirector_ITimeLineObserver_*.
   */
  public final static native long new_ITimeLineObserver();
  public final static native void delete_ITimeLineObserver(long jarg1);
  public final static native void ITimeLineObserver_director_connect(com.ds.xedit.jni.ITimeLineObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ITimeLineObserver_change_ownership(com.ds.xedit.jni.ITimeLineObserver obj, long cptr, boolean take_or_release);
  public final static native void ITimeLineObserver_onPosDidChanged(long jarg1, com.ds.xedit.jni.ITimeLineObserver jarg1_, long jarg2);
  public final static native void ITimeLineObserver_onTrackCreated(long jarg1, com.ds.xedit.jni.ITimeLineObserver jarg1_, long jarg2, com.ds.xedit.jni.ITrack jarg2_);
  public final static native void ITimeLineObserver_onTrackRemoved(long jarg1, com.ds.xedit.jni.ITimeLineObserver jarg1_, long jarg2);
  public final static native void ITimeLineObserver_onTimeLineStatusChanged(long jarg1, com.ds.xedit.jni.ITimeLineObserver jarg1_, int jarg2);
  /**
   * ITrack manages the clips on one track. Clip ids are longs, and there are separate lookups by
   * index, by id and by offset.
   */
  public final static native long ITrack_getId(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native int ITrack_getTrackType(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native int ITrack_moveClip(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3, long jarg4, com.ds.xedit.jni.IClip jarg4_, com.ds.xedit.jni.IClip jarg5_);
  public final static native int ITrack_splitClip(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3, com.ds.xedit.jni.IClip jarg3_, com.ds.xedit.jni.IClip jarg4_);
  public final static native int ITrack_removeClip(long jarg1, com.ds.xedit.jni.ITrack jarg1_, int jarg2);
  public final static native void ITrack_removeAllClips(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  /**
   * removeClipById has a form with an extra boolean and one without; the shorter form leaves that
   * flag to the native default.
   */
  public final static native int ITrack_removeClipById__SWIG_0(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, boolean jarg3);
  public final static native int ITrack_removeClipById__SWIG_1(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  public final static native boolean ITrack_hasClipOnOffset(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  /**
   * addClip takes two longs and optionally a boolean, and returns a long address of the added
   * clip. The caller checks the address before wrapping it.
   */
  public final static native long ITrack_addClip__SWIG_0(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long ITrack_addClip__SWIG_1(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3);
  public final static native long ITrack_getClipByOffset(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  public final static native long ITrack_getClipById(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  public final static native long ITrack_getClip(long jarg1, com.ds.xedit.jni.ITrack jarg1_, int jarg2);
  public final static native int ITrack_getClipCount(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  /**
   * changeClipOffsetInMedia and changeClipDuration take a clip id and a long value and return int
   * statuses, so a rejected change shows up only in that return value.
   */
  public final static native int ITrack_changeClipOffsetInMedia(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3);
  public final static native int ITrack_changeClipDuration(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3);
  public final static native int ITrack_changeClipDisplayPosRect(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2, long jarg3, com.ds.xedit.jni.Rect2 jarg3_);
  /**
   * Head and tail clip ids have plain setters. Setting them directly changes the track's notion of
   * its ends without moving any clip.
   */
  public final static native long ITrack_getHeadClipId(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native long ITrack_getTailClipId(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native void ITrack_setHeadClipId(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  public final static native void ITrack_setTailClipId(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  /**
   * mute, disable and their counterparts are separate flags, each with its own query.
   */
  public final static native void ITrack_mute(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native void ITrack_unmute(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native boolean ITrack_isMute(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native long ITrack_getDuration(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native void ITrack_disable(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native boolean ITrack_isDisabled(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native void ITrack_enable(long jarg1, com.ds.xedit.jni.ITrack jarg1_);
  public final static native long ITrack_findClip(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  /**
   * clone takes a long and returns the address of a new track, owned by the caller.
   */
  public final static native long ITrack_clone(long jarg1, com.ds.xedit.jni.ITrack jarg1_, long jarg2);
  public final static native void delete_ITrack(long jarg1);
  /**
   * ITimeLine drives playback, editing, rendering and generation. Most calls work on the timeline
   * object returned by IXEngine_getTimeLine.
   */
  public final static native void ITimeLine_setWorkMode(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2);
  public final static native int ITimeLine_getWorkMode(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * seek takes a long position and a boolean, and returns an int status. Position changes are also
   * reported to observers through onPosDidChanged.
   */
  public final static native int ITimeLine_seek(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, boolean jarg3);
  public final static native void ITimeLine_play(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native void ITimeLine_pause(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native void ITimeLine_stop(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_getCurrentPos(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * Renderers can be removed by int index or by address. Removing by index while looping over
   * renderers shifts the later indexes down.
   */
  public final static native void ITimeLine_addRenderer(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.IRenderer jarg2_);
  public final static native void ITimeLine_removeRenderer__SWIG_0(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2);
  public final static native void ITimeLine_removeRenderer__SWIG_1(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.IRenderer jarg2_);
  public final static native int ITimeLine_getRendererCount(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_getRenderer(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2);
  public final static native void ITimeLine_removeAllRenderers(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * Observers are added and removed by address plus wrapper, so the same Java observer object has
   * to be passed to removeObserver.
   */
  public final static native void ITimeLine_addObserver(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.ITimeLineObserver jarg2_);
  public final static native void ITimeLine_removeObserver(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.ITimeLineObserver jarg2_);
  public final static native void ITimeLine_removeAllObservers(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_getEngine(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * addMedia takes a path String and returns the address of the new media; media can then be
   * fetched by int index or long id.
   */
  public final static native long ITimeLine_addMedia(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, String jarg2);
  public final static native long ITimeLine_getMedia(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2);
  public final static native long ITimeLine_getMediaById(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2);
  public final static native int ITimeLine_getMediaCount(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * newTrack and getTrackCount take an int track type, and getTrack__SWIG_0 takes type and index,
   * so indexes count within one type. getTrack__SWIG_1 looks a track up by its long id.
   */
  public final static native long ITimeLine_newTrack(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2);
  public final static native int ITimeLine_getTrackCount(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2);
  public final static native long ITimeLine_getTrack__SWIG_0(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, int jarg2, int jarg3);
  public final static native long ITimeLine_getTrack__SWIG_1(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2);
  public final static native void ITimeLine_removeTrack__SWIG_0(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2);
  public final static native void ITimeLine_removeTrack__SWIG_1(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.ITrack jarg2_);
  public final static native void ITimeLine_clear(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_addCGMedia(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * beginActionSession and endActionSession bracket a group of edits. Calling begin without a
   * matching end leaves the session open.
   */
  public final static native void ITimeLine_beginActionSession(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native void ITimeLine_endActionSession(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_findClip(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2);
  /**
   * undo and redo return long addresses, and canUndo and canRedo say whether each is possible.
   * Checking first avoids relying on what an empty history returns.
   */
  public final static native long ITimeLine_undo(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_redo(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native long ITimeLine_getDuration(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native void ITimeLine_logClipsInfo(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native boolean ITimeLine_canUndo(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native boolean ITimeLine_canRedo(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * The last error code and message describe the most recent failure on this timeline. They can
   * change with the next call, so they should be read right after an int status signals failure.
   */
  public final static native int ITimeLine_getLastErrorCode(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native String ITimeLine_getLastErrorMessage(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  /**
   * preGenerate and postGenerate return int statuses around generate. generate comes with or
   * without an IGenerateObserver, and cancelGenerate stops a run in progress.
   */
  public final static native int ITimeLine_preGenerate(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native int ITimeLine_postGenerate(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native int ITimeLine_generate__SWIG_0(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.GenerateSetting jarg2_, long jarg3, com.ds.xedit.jni.IGenerateObserver jarg3_);
  public final static native int ITimeLine_generate__SWIG_1(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_, long jarg2, com.ds.xedit.jni.GenerateSetting jarg2_);
  public final static native void ITimeLine_cancelGenerate(long jarg1, com.ds.xedit.jni.ITimeLine jarg1_);
  public final static native void delete_ITimeLine(long jarg1);
  /**
   * IProject reports id, name, float version, settings address, and its media and tracks by count
   * and index, with tracks counted per int type.
   */
  public final static native long IProject_getId(long jarg1, com.ds.xedit.jni.IProject jarg1_);
  public final static native String IProject_getName(long jarg1, com.ds.xedit.jni.IProject jarg1_);
  public final static native float IProject_getVersion(long jarg1, com.ds.xedit.jni.IProject jarg1_);
  public final static native long IProject_getSetting(long jarg1, com.ds.xedit.jni.IProject jarg1_);
  public final static native int IProject_getMediaCount(long jarg1, com.ds.xedit.jni.IProject jarg1_);
  public final static native long IProject_getMedia(long jarg1, com.ds.xedit.jni.IProject jarg1_, int jarg2);
  public final static native int IProject_getTrackCount(long jarg1, com.ds.xedit.jni.IProject jarg1_, int jarg2);
  public final static native long IProject_getTrack(long jarg1, com.ds.xedit.jni.IProject jarg1_, int jarg2, int jarg3);
  public final static native void delete_IProject(long jarg1);
  /**
   * IPathConverter can be implemented in Java. convert and unconvert map one path String to
   * another, and are reached through SwigDirector_IPathConverter_*.
   */
  public final static native long new_IPathConverter();
  public final static native void delete_IPathConverter(long jarg1);
  public final static native void IPathConverter_director_connect(com.ds.xedit.jni.IPathConverter obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IPathConverter_change_ownership(com.ds.xedit.jni.IPathConverter obj, long cptr, boolean take_or_release);
  public final static native String IPathConverter_convert(long jarg1, com.ds.xedit.jni.IPathConverter jarg1_, String jarg2);
  public final static native String IPathConverter_unconvert(long jarg1, com.ds.xedit.jni.IPathConverter jarg1_, String jarg2);
  /**
   * IXEngine owns the current project, timeline, settings and path converter. The project calls
   * return int statuses.
   */
  public final static native void delete_IXEngine(long jarg1);
  /**
   * newProject takes a name, a ProjectSetting and, in the __SWIG_0 form, a float. The shorter form
   * leaves that float to the native default.
   */
  public final static native int IXEngine_newProject__SWIG_0(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, String jarg2, long jarg3, com.ds.xedit.jni.ProjectSetting jarg3_, float jarg4);
  public final static native int IXEngine_newProject__SWIG_1(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, String jarg2, long jarg3, com.ds.xedit.jni.ProjectSetting jarg3_);
  public final static native int IXEngine_openProject(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, long jarg2, com.ds.xedit.jni.IInputStream jarg2_);
  public final static native int IXEngine_closeCurrentProject(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  public final static native int IXEngine_saveProject(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, long jarg2, com.ds.xedit.jni.IOutputStream jarg2_);
  public final static native long IXEngine_getCurrentProject(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  public final static native long IXEngine_getTimeLine(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  public final static native long IXEngine_getEngineSetting(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  public final static native void IXEngine_setPathConverter(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, long jarg2, com.ds.xedit.jni.IPathConverter jarg2_);
  public final static native long IXEngine_getPathConverter(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  public final static native String IXEngine_convertPath(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, String jarg2);
  public final static native String IXEngine_unconvertPath(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, String jarg2);
  public final static native void IXEngine_clearLogs(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  public final static native void IXEngine_clearCaches(long jarg1, com.ds.xedit.jni.IXEngine jarg1_);
  /**
   * Takes only a String and no engine address, so it can be called before any engine instance
   * exists.
   */
  public final static native boolean IXEngine_checkIfGpuFasterThanCpu(String jarg1);
  /**
   * initialize takes an EngineSetting and returns an int status; the other engine calls depend on
   * it having succeeded.
   */
  public final static native int IXEngine_initialize(long jarg1, com.ds.xedit.jni.IXEngine jarg1_, long jarg2, com.ds.xedit.jni.EngineSetting jarg2_);
  /**
   * getSharedInstance returns an engine address with no arguments, and destroySharedInstance
   * releases it. Any wrapper made from that address is stale once destroySharedInstance has run.
   */
  public final static native long IXEngine_getSharedInstance();
  public final static native void IXEngine_destroySharedInstance();
  /**
   * Takes an address and an IInputStream wrapper, and returns a long address of the loaded result.
   */
  public final static native long loadProject(long cPtr2, com.ds.xedit.jni.IInputStream cInputStream);
  /**
   * IAudioMedia adds getMediaInfo, which fills an SAudioMediaInfo given by address, and getPath.
   * It is reached from IMedia through dynamic_cast.
   */
  public final static native long IAudioMedia_SWIGUpcast(long jarg1);
  public final static native long IAudioMedia_dynamic_cast(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  public final static native void IAudioMedia_getMediaInfo(long jarg1, com.ds.xedit.jni.IAudioMedia jarg1_, long jarg2, com.ds.xedit.jni.SAudioMediaInfo jarg2_);
  public final static native String IAudioMedia_getPath(long jarg1, com.ds.xedit.jni.IAudioMedia jarg1_);
  public final static native void delete_IAudioMedia(long jarg1);
  /**
   * ICGClip adds getPosRect to the clip calls and is reached from IClip through dynamic_cast.
   */
  public final static native void delete_ICGClip(long jarg1);
  public final static native long ICGClip_SWIGUpcast(long jarg1);
  public final static native long ICGClip_dynamic_cast(long jarg1, com.ds.xedit.jni.IClip jarg1_);
  public final static native long ICGClip_getPosRect(long jarg1, com.ds.xedit.jni.ICGClip jarg1_);
  /**
   * ICGMedia keeps ordered lists of elements and filters, addressed by int index, with add, get,
   * set, count, remove and remove-all calls for each.
   */
  public final static native long ICGMedia_SWIGUpcast(long jarg1);
  public final static native long ICGMedia_dynamic_cast(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  public final static native void ICGMedia_getMediaInfo(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, long jarg2, com.ds.xedit.jni.SCGMediaInfo jarg2_);
  public final static native void ICGMedia_setMediaInfo(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, long jarg2, com.ds.xedit.jni.SCGMediaInfo jarg2_);
  public final static native long ICGMedia_getPreview(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  public final static native void ICGMedia_addElement(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, long jarg2, com.ds.xedit.jni.IElement jarg2_);
  public final static native long ICGMedia_getElement(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, int jarg2);
  public final static native void ICGMedia_setElement(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.IElement jarg3_);
  public final static native int ICGMedia_getElementCount(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  public final static native void ICGMedia_removeElement(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, int jarg2);
  public final static native void ICGMedia_removeAllElements(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  public final static native void ICGMedia_addFilter(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, long jarg2, com.ds.xedit.jni.IFilter jarg2_);
  public final static native long ICGMedia_getFilter(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, int jarg2);
  public final static native void ICGMedia_setFilter(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, int jarg2, long jarg3, com.ds.xedit.jni.IFilter jarg3_);
  public final static native int ICGMedia_getFilterCount(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  public final static native void ICGMedia_removeFilter(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, int jarg2);
  public final static native void ICGMedia_removeAllFilters(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  /**
   * commitChange returns an int status and comes after a batch of element and filter edits.
   */
  public final static native int ICGMedia_commitChange(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  /**
   * getStaticCGRenderImage and setStaticCGRenderImage read and write a path String on the media.
   */
  public final static native String ICGMedia_getStaticCGRenderImage(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_);
  public final static native void ICGMedia_setStaticCGRenderImage(long jarg1, com.ds.xedit.jni.ICGMedia jarg1_, String jarg2);
  public final static native void delete_ICGMedia(long jarg1);
  /**
   * IImageMedia adds getMediaInfo into an SImageMediaInfo, getPreview and getPath, and is reached
   * from IMedia through dynamic_cast.
   */
  public final static native long IImageMedia_SWIGUpcast(long jarg1);
  public final static native long IImageMedia_dynamic_cast(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  public final static native void IImageMedia_getMediaInfo(long jarg1, com.ds.xedit.jni.IImageMedia jarg1_, long jarg2, com.ds.xedit.jni.SImageMediaInfo jarg2_);
  public final static native long IImageMedia_getPreview(long jarg1, com.ds.xedit.jni.IImageMedia jarg1_);
  public final static native String IImageMedia_getPath(long jarg1, com.ds.xedit.jni.IImageMedia jarg1_);
  public final static native void delete_IImageMedia(long jarg1);
  /**
   * openPreviewSession returns an int status and closePreviewSession returns nothing.
   * createPreviewFrame takes a Rational time and returns a frame address, so it belongs between
   * open and close.
   */
  public final static native void IAVMedia_closePreviewSession(long jarg1, com.ds.xedit.jni.IAVMedia jarg1_);
  public final static native int IAVMedia_openPreviewSession(long jarg1, com.ds.xedit.jni.IAVMedia jarg1_);
  public final static native long IAVMedia_getPreview(long jarg1, com.ds.xedit.jni.IAVMedia jarg1_);
  public final static native long IAVMedia_createPreviewFrame(long jarg1, com.ds.xedit.jni.IAVMedia jarg1_, long jarg2, com.ds.xedit.jni.Rational jarg2_);
  public final static native void IAVMedia_getMediaInfo(long jarg1, com.ds.xedit.jni.IAVMedia jarg1_, long jarg2, com.ds.xedit.jni.SAVMediaInfo jarg2_);
  public final static native String IAVMedia_getPath(long jarg1, com.ds.xedit.jni.IAVMedia jarg1_);
  public final static native long IAVMedia_SWIGUpcast(long jarg1);
  public final static native long IAVMedia_dynamic_cast(long jarg1, com.ds.xedit.jni.IMedia jarg1_);
  public final static native void delete_IAVMedia(long jarg1);
  /**
   * Private and only called from the static initializer, so it runs once per class initialization
   * and before any SwigDirector_ callback can be reached through this class.
   */
  private final static native void swig_module_init();

  // Callbacks invoked from native code on Java director objects.
  public static void SwigDirector_ILogReceiver_Receive(ILogReceiver jself, int level, String message) {
    // Converts the int level to an ELogLevel before calling the Java receiver. An exception thrown
    // from Receive unwinds into the native caller.
    jself.Receive(ELogLevel.swigToEnum(level), message);
  }

  public static int SwigDirector_IBuffer_getType(IBuffer jself) {
    // Asks the Java object for its type and passes back the enum's int. A null return from getType
    // throws a NullPointerException here, during a native call.
    return jself.getType().swigValue();
  }

  public static int SwigDirector_IVideoBuffer_getType(IVideoBuffer jself) {
    // Same conversion as the IBuffer version, kept separate because it is dispatched on
    // IVideoBuffer.
    return jself.getType().swigValue();
  }

  public static long SwigDirector_IVideoBuffer_getVideoRect(IVideoBuffer jself) {
    // Passes the address of the GSize that the Java object returns. The Java GSize must stay
    // reachable for as long as native code uses that address, because only the address leaves
    // Java.
    return GSize.getCPtr(jself.getVideoRect());
  }

  public static int SwigDirector_IVideoBuffer_getPixelFormat(IVideoBuffer jself) {
    // Turns the Java pixel-format enum into its int value; a null enum throws a
    // NullPointerException here.
    return jself.getPixelFormat().swigValue();
  }

  public static int SwigDirector_IVideoBuffer_getLocation(IVideoBuffer jself) {
    // Same enum-to-int step for the buffer location.
    return jself.getLocation().swigValue();
  }

  public static int SwigDirector_IVideoBuffer_getPlaneCount(IVideoBuffer jself) {
    // Passes the plane count straight through as an int.
    return jself.getPlaneCount();
  }

  public static long SwigDirector_IVideoBuffer_getPlanePointer(IVideoBuffer jself, int plane) {
    // Hands native code the raw address of the Java-provided plane pointer object; the memory
    // behind it belongs to whatever created that object.
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.getPlanePointer(plane));
  }

  public static int SwigDirector_IVideoBuffer_getPlaneLineSize(IVideoBuffer jself, int plane) {
    // Returns the line size for the given int plane. Native code uses it with getPlanePointer to
    // step through rows.
    return jself.getPlaneLineSize(plane);
  }

  public static int SwigDirector_IVideoBuffer_getSize(IVideoBuffer jself, int plane) {
    // Returns the size for the given int plane unchanged.
    return jself.getSize(plane);
  }

  public static int SwigDirector_IRenderer_render(IRenderer jself, long buffer) {
    // A zero address becomes null, and any other address gets a new IBuffer built with the
    // ownership flag false, so the Java side does not own the buffer. Each call builds a new
    // wrapper, so two renders of the same address give two distinct Java objects, and == between
    // them is false.
    return jself.render(buffer == 0L ? null : new IBuffer(buffer, false));
  }

  public static int SwigDirector_IVideoRenderer_render(IVideoRenderer jself, long buffer) {
    // Same wrapping as IRenderer, kept separate because the call is dispatched on IVideoRenderer.
    return jself.render(buffer == 0L ? null : new IBuffer(buffer, false));
  }

  public static int SwigDirector_IVideoRenderer_init(IVideoRenderer jself, int width, int height, int pixFormat) {
    // Converts the pixel-format int to EPixFormat before calling init; width and height pass
    // straight through.
    return jself.init(width, height, EPixFormat.swigToEnum(pixFormat));
  }

  public static int SwigDirector_IAudioRenderer_render(IAudioRenderer jself, long buffer) {
    // Same null-or-new-IBuffer wrapping as the other render callbacks, dispatched on
    // IAudioRenderer.
    return jself.render(buffer == 0L ? null : new IBuffer(buffer, false));
  }

  public static int SwigDirector_IAudioRenderer_init(IAudioRenderer jself, int sampleRate, int channels, int bitsPerSample, int sampleFormat) {
    // Passes sample rate, channels and bit depth through, and turns only the last int into an
    // ESampleFormat.
    return jself.init(sampleRate, channels, bitsPerSample, ESampleFormat.swigToEnum(sampleFormat));
  }

  public static int SwigDirector_IInputStream_read(IInputStream jself, long buffer, int size) {
    // Zero becomes null; otherwise a non-owning byte-pointer wrapper is built around the native
    // buffer. The Java read must write at most size bytes into it and return the count.
    return jself.read(buffer == 0L ? null : new SWIGTYPE_p_unsigned_char(buffer, false), size);
  }

  public static long SwigDirector_IInputStream_seek(IInputStream jself, long offset) {
    // Offset and result pass through as longs with no conversion.
    return jself.seek(offset);
  }

  public static long SwigDirector_IInputStream_available(IInputStream jself) {
    // The result goes to native code unchanged as a long.
    return jself.available();
  }

  public static long SwigDirector_IInputStream_skip(IInputStream jself, long count) {
    // The skip count and result pass straight through.
    return jself.skip(count);
  }

  public static int SwigDirector_IInputStream_close(IInputStream jself) {
    // The int status from close goes back to native code unchanged.
    return jself.close();
  }

  public static void SwigDirector_IObservable_addObserver(IObservable jself, long observer) {
    // Each call builds a new non-owning IObserver for the address, so the object passed here is
    // never the same Java object as the one that deleteObserver later receives for the same
    // address. An implementation that stores and removes observers by == will not find them.
    jself.addObserver(observer == 0L ? null : new IObserver(observer, false));
  }

  public static void SwigDirector_IObservable_deleteObserver(IObservable jself, long observer) {
    // Wraps the incoming address again, so matching against stored observers has to compare native
    // addresses rather than object identity.
    jself.deleteObserver(observer == 0L ? null : new IObserver(observer, false));
  }

  public static void SwigDirector_IObservable_deleteAllObservers(IObservable jself) {
    // Forwards with no arguments.
    jself.deleteAllObservers();
  }

  public static int SwigDirector_IObservable_getObserverCount(IObservable jself) {
    // Returns the Java-side count, which native code uses as the bound for getObserver indexes.
    return jself.getObserverCount();
  }

  public static long SwigDirector_IObservable_getObserver(IObservable jself, int index) {
    // Passes the address of the observer at the given index to native code.
    return IObserver.getCPtr(jself.getObserver(index));
  }

  public static void SwigDirector_IObservable_notifyAllObservers(IObservable jself) {
    // Forwards the notify request; which observers are called is up to the Java implementation.
    jself.notifyAllObservers();
  }

  public static int SwigDirector_IOutputStream_write(IOutputStream jself, long buffer, int size) {
    // Zero becomes null; otherwise a non-owning byte-pointer wrapper is built around the data to
    // write. The int return tells native code how much was taken.
    return jself.write(buffer == 0L ? null : new SWIGTYPE_p_unsigned_char(buffer, false), size);
  }

  public static int SwigDirector_IOutputStream_flush(IOutputStream jself) {
    // Returns the Java flush status as an int.
    return jself.flush();
  }

  public static int SwigDirector_IOutputStream_close(IOutputStream jself) {
    // Returns the Java close status as an int.
    return jself.close();
  }

  public static long SwigDirector_IOutputStream_seek(IOutputStream jself, long offset) {
    // Offset and result pass through as longs.
    return jself.seek(offset);
  }

  public static void SwigDirector_IGenerateObserver_onFinish(IGenerateObserver jself, long setting, int result) {
    // Wraps the settings address with the ownership flag false, so the Java side must not release
    // it. The result int is passed through unchanged.
    jself.onFinish(new GenerateSetting(setting, false), result);
  }

  public static void SwigDirector_IGenerateObserver_onUpdateProcess(IGenerateObserver jself, long setting, long progress) {
    // The settings wrapper is built with ownership false and the progress Rational with true. So
    // the Java side owns the progress object and releases it, while the settings remain
    // native-owned.
    jself.onUpdateProcess(new GenerateSetting(setting, false), new Rational(progress, true));
  }

  public static long SwigDirector_IFilter_clone(IFilter jself) {
    // Returns the address of the Java clone. Only the address reaches native code, so the returned
    // IFilter must stay reachable while native code uses it.
    return IFilter.getCPtr(jself.clone());
  }

  public static int SwigDirector_IFilter_getFilterType(IFilter jself) {
    // Converts the Java filter-type enum to its int; a null enum throws a NullPointerException
    // here.
    return jself.getFilterType().swigValue();
  }

  public static String SwigDirector_IFilter_getId(IFilter jself) {
    return jself.getId();
  }

  public static void SwigDirector_IFilter_setId(IFilter jself, String id) {
    jself.setId(id);
  }

  public static long SwigDirector_IElement_clone(IElement jself) {
    // Returns the address of the Java clone. As with filters, the clone object must stay reachable
    // while native code holds that address.
    return IElement.getCPtr(jself.clone());
  }

  public static int SwigDirector_IElement_getElementType(IElement jself) {
    // Converts the element-type enum to its int.
    return jself.getElementType().swigValue();
  }

  public static String SwigDirector_IElement_getId(IElement jself) {
    return jself.getId();
  }

  public static void SwigDirector_IElement_setId(IElement jself, String id) {
    jself.setId(id);
  }

  public static long SwigDirector_IElement_getPosRect(IElement jself) {
    // Returns the address of the Java object's Rect2, so native code reads the Java-held rectangle
    // in place.
    return Rect2.getCPtr(jself.getPosRect());
  }

  public static void SwigDirector_IElement_setPosRect(IElement jself, long rect) {
    // The incoming rectangle is wrapped with the ownership flag true, so the Java side takes
    // responsibility for it. The factor setters below pass false.
    jself.setPosRect(new Rect2(rect, true));
  }

  public static long SwigDirector_IElement_getScaleFactor(IElement jself) {
    return ScaleFactor.getCPtr(jself.getScaleFactor());
  }

  public static void SwigDirector_IElement_setScaleFactor(IElement jself, long factor) {
    // Wraps the incoming factor with ownership false, so the Java side must not release it or use
    // it after the native side does.
    jself.setScaleFactor(new ScaleFactor(factor, false));
  }

  public static long SwigDirector_IElement_getRotateFactor(IElement jself) {
    return RotateFactor.getCPtr(jself.getRotateFactor());
  }

  public static void SwigDirector_IElement_setRotateFactor(IElement jself, long factor) {
    // Same non-owning wrapping for the rotate factor.
    jself.setRotateFactor(new RotateFactor(factor, false));
  }

  public static long SwigDirector_IElement_getTranslateFactor(IElement jself) {
    return TranslateFactor.getCPtr(jself.getTranslateFactor());
  }

  public static void SwigDirector_IElement_setTranslateFactor(IElement jself, long factor) {
    // Same non-owning wrapping for the translate factor.
    jself.setTranslateFactor(new TranslateFactor(factor, false));
  }

  public static long SwigDirector_IClip_getId(IClip jself) {
    // Passes the Java clip id back as a long.
    return jself.getId();
  }

  public static int SwigDirector_IClip_getType(IClip jself) {
    // Converts the clip-type enum to its int value.
    return jself.getType().swigValue();
  }

  public static long SwigDirector_IClip_getRefMediaId(IClip jself) {
    return jself.getRefMediaId();
  }

  public static long SwigDirector_IClip_getOffsetOnTrack(IClip jself) {
    return jself.getOffsetOnTrack();
  }

  public static long SwigDirector_IClip_getDuration(IClip jself) {
    return jself.getDuration();
  }

  public static long SwigDirector_IClip_getOffsetInMedia(IClip jself) {
    return jself.getOffsetInMedia();
  }

  public static long SwigDirector_IMedia_getId(IMedia jself) {
    return jself.getId();
  }

  public static int SwigDirector_IMedia_getMediaType(IMedia jself) {
    // Converts the media-type enum to its int value.
    return jself.getMediaType().swigValue();
  }

  public static long SwigDirector_IMedia_newClip__SWIG_0(IMedia jself) {
    // Returns the address of the new clip created by the Java implementation. That clip object
    // must stay reachable for as long as native code uses the address.
    return IClip.getCPtr(jself.newClip());
  }

  public static long SwigDirector_IMedia_newClip__SWIG_1(IMedia jself, long clipId) {
    // Forwards the requested long clip id and returns the new clip's address.
    return IClip.getCPtr(jself.newClip(clipId));
  }

  public static String SwigDirector_IPathConverter_convert(IPathConverter jself, String path) {
    // Native code sees exactly the String returned by the Java converter.
    return jself.convert(path);
  }

  public static String SwigDirector_IPathConverter_unconvert(IPathConverter jself, String path) {
    return jself.unconvert(path);
  }

  public static void SwigDirector_ITimeLineObserver_onPosDidChanged(ITimeLineObserver jself, long pos) {
    jself.onPosDidChanged(pos);
  }

  public static void SwigDirector_ITimeLineObserver_onTrackCreated(ITimeLineObserver jself, long track) {
    // Zero becomes null; otherwise the track is wrapped with the ownership flag false, so
    // observers must not release it.
    jself.onTrackCreated(track == 0L ? null : new ITrack(track, false));
  }

  public static void SwigDirector_ITimeLineObserver_onTrackRemoved(ITimeLineObserver jself, long trackId) {
    // Passes only the removed track's long id, since the track itself may no longer be usable.
    jself.onTrackRemoved(trackId);
  }

  public static void SwigDirector_ITimeLineObserver_onTimeLineStatusChanged(ITimeLineObserver jself, int status) {
    // Converts the int status to an ETimeLineStatus before it reaches the observer.
    jself.onTimeLineStatusChanged(ETimeLineStatus.swigToEnum(status));
  }

  static {
    // Runs at class initialization. A failure here leaves the class unusable for the rest of the
    // JVM's life, since later uses get NoClassDefFoundError.
    swig_module_init();
  }
}
