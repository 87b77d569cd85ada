package com.ds.core.basedb;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CmsUploadModle {
    @Id(autoincrement = true)
    private Long id;
    private long poolId;
    private long fileId;
    private String mFileName;//文件名称
    private String mFilePath;//文件路径
    private int mimeType;//文件类型
    private String uploadPath;
    private String source;//文件来源
    private double netSpeed;//网速
    private String uri;
    private int progress;//上传进度
    private long startPot;
    private int status;//状态
    private boolean needStop;//是否取消
    private boolean isFirstloadSuce;
    private boolean isPause;
    private long uploadSuccessTime;
    private int uploadType;
    private String guid;
    private String uploadName;
    private String relativepath;
    private String tmpUrl;
    private String categoryId;
    private String title;
    private String introduction;
    private long overlayId;
    private long cmsId;
    private String url;
    private boolean isNeedIgnor;
    @Generated(hash = 1675635078)
    public CmsUploadModle(Long id, long poolId, long fileId, String mFileName, String mFilePath,
            int mimeType, String uploadPath, String source, double netSpeed, String uri, int progress,
            long startPot, int status, boolean needStop, boolean isFirstloadSuce, boolean isPause,
            long uploadSuccessTime, int uploadType, String guid, String uploadName, String relativepath,
            String tmpUrl, String categoryId, String title, String introduction, long overlayId,
            long cmsId, String url, boolean isNeedIgnor) {
        this.id = id;
        this.poolId = poolId;
        this.fileId = fileId;
        this.mFileName = mFileName;
        this.mFilePath = mFilePath;
        this.mimeType = mimeType;
        this.uploadPath = uploadPath;
        this.source = source;
        this.netSpeed = netSpeed;
        this.uri = uri;
        this.progress = progress;
        this.startPot = startPot;
        this.status = status;
        this.needStop = needStop;
        this.isFirstloadSuce = isFirstloadSuce;
        this.isPause = isPause;
        this.uploadSuccessTime = uploadSuccessTime;
        this.uploadType = uploadType;
        this.guid = guid;
        this.uploadName = uploadName;
        this.relativepath = relativepath;
        this.tmpUrl = tmpUrl;
        this.categoryId = categoryId;
        this.title = title;
        this.introduction = introduction;
        this.overlayId = overlayId;
        this.cmsId = cmsId;
        this.url = url;
        this.isNeedIgnor = isNeedIgnor;
    }
    @Generated(hash = 1694107054)
    public CmsUploadModle() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getMFileName() {
        return this.mFileName;
    }
    public void setMFileName(String mFileName) {
        this.mFileName = mFileName;
    }
    public String getMFilePath() {
        return this.mFilePath;
    }
    public void setMFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }
    public int getMimeType() {
        return this.mimeType;
    }
    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
    public String getUploadPath() {
        return this.uploadPath;
    }
    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
    public String getSource() {
        return this.source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public double getNetSpeed() {
        return this.netSpeed;
    }
    public void setNetSpeed(double netSpeed) {
        this.netSpeed = netSpeed;
    }
    public String getUri() {
        return this.uri;
    }
    public void setUri(String uri) {
        this.uri = uri;
    }
    public int getProgress() {
        return this.progress;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public long getStartPot() {
        return this.startPot;
    }
    public void setStartPot(long startPot) {
        this.startPot = startPot;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public boolean getIsFirstloadSuce() {
        return this.isFirstloadSuce;
    }
    public void setIsFirstloadSuce(boolean isFirstloadSuce) {
        this.isFirstloadSuce = isFirstloadSuce;
    }
    public boolean getIsPause() {
        return this.isPause;
    }
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }
    public long getUploadSuccessTime() {
        return this.uploadSuccessTime;
    }
    public void setUploadSuccessTime(long uploadSuccessTime) {
        this.uploadSuccessTime = uploadSuccessTime;
    }
    public int getUploadType() {
        return this.uploadType;
    }
    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }
    public String getGuid() {
        return this.guid;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public long getPoolId() {
        return this.poolId;
    }
    public void setPoolId(long poolId) {
        this.poolId = poolId;
    }
    public String getUploadName() {
        return this.uploadName;
    }
    public void setUploadName(String uploadName) {
        this.uploadName = uploadName;
    }
    public String getRelativepath() {
        return this.relativepath;
    }
    public void setRelativepath(String relativepath) {
        this.relativepath = relativepath;
    }
    public String getTmpUrl() {
        return this.tmpUrl;
    }
    public void setTmpUrl(String tmpUrl) {
        this.tmpUrl = tmpUrl;
    }
    public long getCmsId() {
        return this.cmsId;
    }
    public void setCmsId(long cmsId) {
        this.cmsId = cmsId;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getCategoryId() {
        return this.categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getIntroduction() {
        return this.introduction;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public long getOverlayId() {
        return this.overlayId;
    }
    public void setOverlayId(long overlayId) {
        this.overlayId = overlayId;
    }
    public boolean getNeedStop() {
        return this.needStop;
    }
    public void setNeedStop(boolean needStop) {
        this.needStop = needStop;
    }
    public boolean getIsNeedIgnor() {
        return this.isNeedIgnor;
    }
    public void setIsNeedIgnor(boolean isNeedIgnor) {
        this.isNeedIgnor = isNeedIgnor;
    }
    public long getFileId() {
        return this.fileId;
    }
    public void setFileId(long fileId) {
        this.fileId = fileId;
    }


}
