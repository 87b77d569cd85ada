/*
 * Implements IProjectInfo for a material project. The constructor fixes its ids, title, remote
 * config path and times, and setChangeMaterialParams later adds privacy, keywords, description and
 * metadata as a group. The interface's temporary values live in separate fields that start at 0 or
 * null, and getProjConfigFileTempPath builds an autosave path from the project id. Duration and
 * thumbnail are not kept by the constructor, so the fixed getters for them return constants while
 * the temp setters hold real values.
 */
package com.ds.material.entity;

import com.ds.material.utils.EditConstants;

public class MaterialProject implements IProjectInfo {
    protected long projectId;
    protected String title;
    protected long createTime;
    protected long latestChangeTime;
    private String projRemotePath;
    private long columnId;
    private long folderId;
    private int privacy;
    private String keywords;
    private String description;
    private Object metadata;




    private long tempDuration;
    private String tempThumbPath;
    private long tempLatestChangeTime;

    /**
     * Leaves privacy 0, the three text fields null and all temp fields at their defaults until
     * their setters are called.
     */
    public MaterialProject(long projectId, long columnId, long folderId, String title, String projRemotePath, long createTime, long latestChangeTime) {
        this.projectId = projectId;
        this.columnId = columnId;
        this.folderId = folderId;
        this.title = title;
        this.projRemotePath = projRemotePath;
        this.createTime = createTime;
        this.latestChangeTime = latestChangeTime;
    }


    /**
     * Replaces all four values together; passing null for one clears it.
     */
    public void setChangeMaterialParams(int privacy, String keywords, String description, Object metadata) {
        this.privacy = privacy;
        this.keywords = keywords;
        this.description = description;
        this.metadata = metadata;
    }

    @Override
    public long getProjId() {
        return projectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getProjTitle() {
        return title;
    }

    @Override
    public long getProjTime() {
        return createTime;
    }

    @Override
    public String getProjConfigFilePath() {
        // Returns the remote path passed to the constructor, which is the config file path the
        // interface asks for.
        return projRemotePath;
    }

    @Override
    public long getProjLatestChangeTime() {
        return latestChangeTime;
    }

    @Override
    public long getProjMediaDuration() {
        // Always 0; any duration set through setProjTempDuration is read back only through
        // getProjTempDuration.
        return 0;
    }

    @Override
    public String getProjThumbPath() {
        // Always null; a thumbnail set through setProjTempThumbPath is read back only through
        // getProjTempThumbPath.
        return null;
    }

    @Override
    public String getProjConfigFileTempPath() {
        // Plain concatenation, so any separator must already end the directory string; for id 42
        // the result is that directory followed by "42.xeproj".
        return EditConstants.getProjAutosaveRemoteDir() + projectId + ".xeproj";
    }

    @Override
    public void setProjTempDuration(long l) {
        // Clamps negative input to zero: -5 is stored as 0, while 1200 is stored as 1200.
        this.tempDuration = Math.max(0, l);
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
    public void setProjTempLatestChangeTime(long t) {
        // Stored without clamping, unlike the temp duration.
        this.tempLatestChangeTime = t;
    }

    @Override
    public long getProjTempLatestChangeTime() {
        return tempLatestChangeTime;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getDescription() {
        return description;
    }

    public Object getMetadata() {
        return metadata;
    }

    public long getColumnId() {
        return columnId;
    }

    public long getFolderId() {
        return folderId;
    }
}
