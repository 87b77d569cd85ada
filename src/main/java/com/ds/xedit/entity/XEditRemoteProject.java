/*
 * Project entry backed by a remote config path, identified by project, column and folder ids.
 * Identity fields come from the constructor and can later be overwritten as a group by
 * replaceInfo. A separate set of temp fields holds duration, thumbnail and change time for unsaved
 * work. The temp config path is derived from the project id, so it stays stable across replaceInfo
 * calls only if the id is kept.
 */
package com.ds.xedit.entity;

import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.utils.XEditPathConstants;

public class XEditRemoteProject implements XEditIProject {
    /**
     * Set only through setProjTempDuration, which never lets it drop below zero.
     */
    private long tempDuration;
    private String tempThumbPath;
    private long tempLatestChangeTime;
    protected long projectId;
    protected String title;
    protected long createTime,latestChangeTime;
    private long columnId,folderId;
    private String projRemotePath;
    /**
     * Fixed at construction; replaceInfo does not touch it.
     */
    private boolean isFolder;

    public XEditRemoteProject(long projectId, long columnId,long folderId,String title, String projRemotePath,long createTime,long lastChangeTime, boolean isFolder) {
        this.projectId=projectId;
        this.columnId=columnId;
        this.folderId=folderId;
        this.title=title;
        this.projRemotePath=projRemotePath;
        this.createTime=createTime;
        this.latestChangeTime=lastChangeTime;
        this.isFolder=isFolder;
    }

    /**
     * Leaves every field at its default: zero, null or false.
     */
    private XEditRemoteProject(){

    }

    /**
     * Overwrites every identity field except isFolder and leaves all temp values in place.
     */
    public void replaceInfo(long projectId, long columnId, long folderId, String title, String projRemotePath, long createTime ,long lastChangeTime){
        this.projectId=projectId;
        this.columnId=columnId;
        this.folderId=folderId;
        this.title=title;
        this.projRemotePath=projRemotePath;
        this.createTime=createTime;
        this.latestChangeTime=lastChangeTime;
    }

    @Override
    public long getProjId() {
        return projectId;
    }

    @Override
    public String getProjTitle() {
        return title;
    }

    public void setTitle(String title){
        this.title=title;
    }

    @Override
    public String getProjThumbPath() {
        return null;
    }

    @Override
    public long getProjMediaDuration() {
        return 0;
    }

    @Override
    public long getProjTime() {
        return createTime;
    }

    @Override
    public String getProjConfigFilePath() {
        return projRemotePath;
    }

    @Override
    public long getProjLatestChangeTime() {
        return this.latestChangeTime;
    }

    @Override
    public String getProjConfigFileTempPath() {
        // Example: project id 42 yields the autosave remote directory followed by "42.xeproj", so
        // the directory string must end with a separator.
        return XEditPathConstants.getProjAutosaveRemoteDir()+this.projectId+".xeproj";
    }

    @Override
    public void setProjTempDuration(long tempDuration) {
        // Negative input is clamped: -5 becomes 0, while 3000 is kept.
        this.tempDuration = Math.max(0,tempDuration);
    }

    @Override
    public long getProjTempDuration() {
        return tempDuration;
    }

    @Override
    public void setProjTempThumbPath(String path) {
        this.tempThumbPath = path;
    }

    @Override
    public String getProjTempThumbPath() {
        return tempThumbPath;
    }

    @Override
    public void setProjTempLatestChangeTime(long latestChangeTime) {
        this.tempLatestChangeTime = latestChangeTime;
    }

    @Override
    public long getProjTempLatestChangeTime() {
        return tempLatestChangeTime;
    }

    public long getColumnId() {
        return columnId;
    }

    public long getFolderId() {
        return folderId;
    }

    public boolean isFolder() {
        return isFolder;
    }
}
