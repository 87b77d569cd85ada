/*
 * Describes a project through read-only identity, title, time and path accessors, plus three pairs
 * of setters and getters for temporary duration, thumbnail path and change time. It extends
 * Serializable, so implementations can be serialized together with their field values.
 */
package com.ds.material.entity;

import java.io.Serializable;

public interface IProjectInfo extends Serializable {
    public long getProjId();
    public String getProjTitle();
    public long getProjTime();
    public long getProjMediaDuration();

    // 注意，这个方法返回“配置文件”的路径，不是整个工程的路径
    public String getProjConfigFilePath();
    public long getProjLatestChangeTime(); //让外部可以读取最后的修改时间
    public String getProjThumbPath();

    /**
     * Separate from getProjConfigFilePath: implementations may return a different location for
     * temporary saves.
     */
    public String getProjConfigFileTempPath();

    public void setProjTempDuration(long l);
    public long getProjTempDuration();
    public void setProjTempThumbPath(String path);
    public String getProjTempThumbPath();
    public void setProjTempLatestChangeTime(long t);
    public long getProjTempLatestChangeTime();
}
