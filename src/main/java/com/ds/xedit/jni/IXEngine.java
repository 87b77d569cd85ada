/*
 * Wraps the native editing engine. Callers reach it through getSharedInstance because the
 * constructor is protected, and that method builds a non-owning wrapper, so delete never frees the
 * engine. Release happens only through destroySharedInstance on the native side. Each instance
 * method passes swigCPtr to xeditJNI. Project, timeline and path-converter getters return
 * non-owning wrappers, or null when the native side returns zero.
 */
package com.ds.xedit.jni;

public class IXEngine
{
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected IXEngine(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IXEngine obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public synchronized void delete()
  {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        xeditJNI.delete_IXEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static IXEngine getSharedInstance()
  {
    long cPtr = xeditJNI.IXEngine_getSharedInstance();
    // Each call builds a fresh wrapper, so two results may be different Java objects holding the
    // same pointer.
    return (cPtr == 0) ? null : new IXEngine(cPtr, false);
  }
  
  public static void destroySharedInstance()
  {
    // Wrappers obtained earlier still hold their old pointer, because nothing here clears it.
    xeditJNI.IXEngine_destroySharedInstance();
  }
  
  public static boolean checkIfGpuFasterThanCpu(String gpuName)
  {
    return xeditJNI.IXEngine_checkIfGpuFasterThanCpu(gpuName);
  }
  
  public int initialize(EngineSetting setting)
  {
    // Both the pointer and the Java object are passed, so the setting stays reachable for the
    // length of the native call. A null setting is sent as 0.
    return xeditJNI.IXEngine_initialize(swigCPtr, this, EngineSetting.getCPtr(setting), setting);
  }
  
  public EngineSetting getEngineSetting()
  {
    // This wrapper owns its native setting and frees it on delete or finalize, unlike the
    // non-owning getters in this class.
    return new EngineSetting(xeditJNI.IXEngine_getEngineSetting(swigCPtr, this), true);
  }
  
  public int newProject(String path, ProjectSetting setting, float designFps)
  {
    return xeditJNI.IXEngine_newProject__SWIG_0(swigCPtr, this, path, ProjectSetting.getCPtr(setting), setting, designFps);
  }
  
  public int newProject(String path, ProjectSetting setting)
  {
    // This overload leaves out designFps and maps to a separate native entry point, which decides
    // the frame rate.
    return xeditJNI.IXEngine_newProject__SWIG_1(swigCPtr, this, path, ProjectSetting.getCPtr(setting), setting);
  }
  
  public IProject getCurrentProject()
  {
    long cPtr = xeditJNI.IXEngine_getCurrentProject(swigCPtr, this);
    return (cPtr == 0) ? null : new IProject(cPtr, false);
  }
  
  public int openProject(IInputStream in)
  {
    // The int result is passed back unchanged from the native call, as it is for saveProject and
    // closeCurrentProject.
    return xeditJNI.IXEngine_openProject(swigCPtr, this, IInputStream.getCPtr(in), in);
  }
  
  public int saveProject(IOutputStream out)
  {
    return xeditJNI.IXEngine_saveProject(swigCPtr, this, IOutputStream.getCPtr(out), out);
  }
  
  public int closeCurrentProject()
  {
    return xeditJNI.IXEngine_closeCurrentProject(swigCPtr, this);
  }
  
  public ITimeLine getTimeLine()
  {
    long cPtr = xeditJNI.IXEngine_getTimeLine(swigCPtr, this);
    return (cPtr == 0) ? null : new ITimeLine(cPtr, false);
  }
  
  public void clearCaches()
  {
    xeditJNI.IXEngine_clearCaches(swigCPtr, this);
  }
  
  public void clearLogs()
  {
    xeditJNI.IXEngine_clearLogs(swigCPtr, this);
  }
  
  public void setPathConverter(IPathConverter converter)
  {
    xeditJNI.IXEngine_setPathConverter(swigCPtr, this, IPathConverter.getCPtr(converter), converter);
  }
  
  public IPathConverter getPathConverter()
  {
    long cPtr = xeditJNI.IXEngine_getPathConverter(swigCPtr, this);
    return (cPtr == 0) ? null : new IPathConverter(cPtr, false);
  }
  
  public String convertPath(String path)
  {
    // Forwards to the native side, which maps the path through the engine; unconvertPath performs
    // the reverse mapping.
    return xeditJNI.IXEngine_convertPath(swigCPtr, this, path);
  }
  
  public String unconvertPath(String resPath)
  {
    return xeditJNI.IXEngine_unconvertPath(swigCPtr, this, resPath);
  }
}
