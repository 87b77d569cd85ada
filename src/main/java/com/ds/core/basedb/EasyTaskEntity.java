/*
 * A material download task, stored by EasyTaskEntityDao in table "download_status" (14 columns,
 * in the DAO's order). saveSdcardFileName (the name the file gets on storage, which may carry a
 * suffix against duplicates) and version (the material version asked for) are set through the
 * Builder and kept with the object only: the DAO has no columns for them, so a task read back
 * from the database has neither and saveSdcardFileName falls back to saveFileName.
 */
package com.ds.core.basedb;

/**
 * Created in two ways: the 14-argument constructor, which fills exactly the stored fields, and the
 * Builder, which sets a subset plus the two unstored fields; whatever neither sets stays at the
 * Java default (null, 0 or false).
 */
public class EasyTaskEntity {
    /**
     * A Long rather than a long, so it can be null; neither the Builder nor the no-argument
     * constructor gives it a value, so a built task has a null id until setId is called.
     */
    private Long id;
    private String taskId;
    private long totalSize;
    private long completedSize;
    private String downloadUrl;
    private String saveDirPath;
    private String saveFileName;
    private int taskStatus;
    private long materialID;
    private int materialType;
    private String materialSource;
    private boolean isAudit;
    private long materialSize;
    private String downloadTime;

    private String saveSdcardFileName;
    private String version;

    /**
     * Copies its 14 arguments one to one, in column order; saveSdcardFileName and version stay
     * null, so getSaveSdcardFileName answers with saveFileName and getVersion with null.
     */
    public EasyTaskEntity(Long id, String taskId, long totalSize, long completedSize, String downloadUrl,
                          String saveDirPath, String saveFileName, int taskStatus, long materialID, int materialType,
                          String materialSource, boolean isAudit, long materialSize, String downloadTime) {
        this.id = id;
        this.taskId = taskId;
        this.totalSize = totalSize;
        this.completedSize = completedSize;
        this.downloadUrl = downloadUrl;
        this.saveDirPath = saveDirPath;
        this.saveFileName = saveFileName;
        this.taskStatus = taskStatus;
        this.materialID = materialID;
        this.materialType = materialType;
        this.materialSource = materialSource;
        this.isAudit = isAudit;
        this.materialSize = materialSize;
        this.downloadTime = downloadTime;
    }

    /**
     * Leaves every field at its default; the Builder starts from this.
     */
    public EasyTaskEntity() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public long getCompletedSize() { return completedSize; }
    public void setCompletedSize(long completedSize) { this.completedSize = completedSize; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getSaveDirPath() { return saveDirPath; }
    public void setSaveDirPath(String saveDirPath) { this.saveDirPath = saveDirPath; }
    public String getSaveFileName() { return saveFileName; }
    public void setSaveFileName(String saveFileName) { this.saveFileName = saveFileName; }
    public int getTaskStatus() { return taskStatus; }
    public void setTaskStatus(int taskStatus) { this.taskStatus = taskStatus; }
    public long getMaterialID() { return materialID; }
    public void setMaterialID(long materialID) { this.materialID = materialID; }
    public int getMaterialType() { return materialType; }
    public void setMaterialType(int materialType) { this.materialType = materialType; }
    public String getMaterialSource() { return materialSource; }
    public void setMaterialSource(String materialSource) { this.materialSource = materialSource; }
    public boolean getIsAudit() { return isAudit; }
    public void setIsAudit(boolean isAudit) { this.isAudit = isAudit; }
    public long getMaterialSize() { return materialSize; }
    public void setMaterialSize(long materialSize) { this.materialSize = materialSize; }
    public String getDownloadTime() { return downloadTime; }
    public void setDownloadTime(String downloadTime) { this.downloadTime = downloadTime; }

    /**
     * There is no setter for version: only the Builder can set it, so it is null on any entity
     * made by either constructor.
     */
    public String getVersion() { return version; }

    /**
     * Example: built with saveFileName("a.mp4") and no saveSdcardFileName it returns "a.mp4"; with
     * saveSdcardFileName("a(1).mp4") it returns "a(1).mp4". If both are null it returns null.
     */
    public String getSaveSdcardFileName() {
        return saveSdcardFileName != null ? saveSdcardFileName : saveFileName;
    }

    /**
     * Offers no method for id, completedSize, saveDirPath or downloadTime; those stay unset on a
     * built task unless the plain setters are called afterwards, so a new task starts with
     * completedSize 0.
     */
    public static class Builder {
        /**
         * One entity per Builder, filled in place by each call.
         */
        private final EasyTaskEntity entity = new EasyTaskEntity();

        public Builder taskId(String taskId) { entity.taskId = taskId; return this; }
        public Builder totalSize(long totalSize) { entity.totalSize = totalSize; return this; }
        public Builder downloadUrl(String downloadUrl) { entity.downloadUrl = downloadUrl; return this; }
        public Builder saveFileName(String saveFileName) { entity.saveFileName = saveFileName; return this; }
        public Builder saveSdcardFileName(String name) { entity.saveSdcardFileName = name; return this; }
        public Builder taskStatus(int taskStatus) { entity.taskStatus = taskStatus; return this; }
        public Builder materialID(long materialID) { entity.materialID = materialID; return this; }
        public Builder materialType(int materialType) { entity.materialType = materialType; return this; }
        public Builder materialSource(String materialSource) { entity.materialSource = materialSource; return this; }
        public Builder isAudit(boolean isAudit) { entity.isAudit = isAudit; return this; }
        public Builder materialSize(long materialSize) { entity.materialSize = materialSize; return this; }
        public Builder version(String version) { entity.version = version; return this; }

        /**
         * Returns the same instance every time, not a copy, so builder calls after build still
         * change the entity already handed out, and two build calls share one object.
         */
        public EasyTaskEntity build() {
            return entity;
        }
    }
}
