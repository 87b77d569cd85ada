/*
 * Immutable event value describing one download's state: a status string from the constants below,
 * plus the save location, the source URL and the material id and type. The single constructor sets
 * every field once, and the fields are only read afterward.
 */
package com.ds.material.event;

public class MaterialDownloadType {
    /**
     * Each constant's value equals its name; compare getStatus() against them with equals, because
     * an equal status built from other text is a different String instance.
     */
    public static final String DOWNLOAD_ON_CONNECTING = "DOWNLOAD_ON_CONNECTING";   // 连接成功
    public static final String DOWNLOAD_ON_ERROR = "DOWNLOAD_ON_ERROR";             // 连接失败
    public static final String DOWNLOAD_ON_CANCEL = "DOWNLOAD_ON_CANCEL";           // 连接取消
    public static final String DOWNLOAD_ON_FINISH = "DOWNLOAD_ON_FINISH";           // 下载完成
    public static final String DOWNLOAD_ON_DOWNLOADING = "DOWNLOAD_ON_DOWNLOADING"; // 下载中
    public static final String DOWNLOAD_ON_PAUSE = "DOWNLOAD_ON_PAUSE";             // 下载暂停
    public static final String DOWNLOAD_ON_QUEUE = "DOWNLOAD_ON_QUEUE";             // 排队中

    /**
     * The constructor always overwrites these initializers, so a null argument is stored as null
     * rather than as this default.
     */
    private String status = DOWNLOAD_ON_ERROR;

    private String saveDirPath = "";
    private String saveFileName = "";
    private String downloadUrl = "";
    private long materialID = 0;
    private long materialType = 0;

    public MaterialDownloadType(String status, String saveDirPath, String saveFileName, String downloadUrl, long materialID, long materialType) {
        this.status = status;
        this.saveDirPath = saveDirPath;
        this.saveFileName = saveFileName;
        this.downloadUrl = downloadUrl;
        this.materialID = materialID;
        this.materialType = materialType;
    }

    public String getStatus() {
        return status;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getMaterialID() {
        return materialID;
    }

    public long getMaterialType() {
        return materialType;
    }
}
