/*
 * Holds one upload record: the local file, where it should go, resume offsets, identifiers the
 * server returns after success, grouping marks and a status code. SQLiteUtils stores these objects
 * through greenDAO and queries them by the DAO properties Id, Status, UpFileMark and
 * UploadSuccessTime, so renaming those fields or changing the status codes affects its queries.
 * Status is read and written through synchronized accessors over a volatile field, and setStatus
 * refuses some transitions so that a success is kept. isSelected is per-object UI state next to
 * the stored fields.
 */
package com.ds.core.basedb;

/**
 * 视频上传item
 *
 */
public class UploadModle {
    /**
     * Boxed, so it stays null until assigned; SQLiteUtils selects and updates rows by this key.
     */
    private Long id;               //ID
    private String mFileName;      //缩略图取到的视频名字
    private String mFilePath;      //文件所在路径（全路径）
    private String mimeType;       //文件类型
    private String uri;            //用于分享的uri
    private String showName;       //文件名字。用于在artic模板里面显示
    private String remark;         //备注（用户自己填写的名字）
    private int progress;          //上传结束点
    private long column_id;        //视频所要保存的专栏
    private long folderID;         //视频所要保存到的路径ID
    private int miji;          //是否私密
    /**
     * Byte offset or point where a resumed upload starts, kept apart from progress.
     */
    private long startPot;         //断点续传开始点
    /**
     * volatile so a write made on one thread is visible to others; setStatus adds transition rules
     * on top of this.
     */
    private volatile int status;    //0=未上传。1 = 上传成功，2=上传失败失败，3 = 上传中  4.出于等待状态 5.权限不足上传失败
    private boolean isFirstloadSuce;//是否第一次上传成功
    private boolean isPause;       //是否暂停上传
    private String guid;           //新上传步骤中，用于标识数据
    private String material_guid;           //上传成功之后服务器的标识
    private String source;           //上传成功之后服务器的返回标识
    private String materialID;           //上传成功之后服务器的返回标识
    private long mediaID;           //上传成功之后服务器的返回标识
    /**
     * updateUpload keeps the stored value when an update carries an empty successID.
     */
    private String successID;           //上传成功之后服务器的返回标识
    private int materialType;    //1素材(文件）2 专题 3 垃圾（暂定）-1资料
    private boolean isCreatMaterialFile;  //是否已经创建资料关系
    //上传抽取方案 上传文件参数------------
    private long  subjectId;   //上传子节点 所属顶级节点的 专题节点的ID号码
    private long  replaceId;   //子节点 所替代的 节点ID
    /**
     * Sort key: ascending in sortSuccessListData, descending in selectSuccessUploads.
     */
    private long uploadSuccessTime;   //上传成功的时间
    private long uploadTime;   //开始上传的时间（用于没有上传成功的上作排序）
    /**
     * Compared for equality with the subjectId string passed to selectSuccessSjFile and
     * checkSuccessSjFile, which group rows by it.
     */
    private String upFileMark;   //上传文件标记（用于分组查询）
    private int upFileSource;   //来源：1文件夹 2班级云
    private int upFileIsAdd;   //是否是添加  1 是  0 不是
    private int upFileType;   //上传文件类型 0 微课 1 随堂 2 实录
    /**
     * transient, so Java serialization skips it, and a new object always starts with it false.
     */
    private transient boolean isSelected = false;          //是否被选中，不存入数据库

    /**
     * Leaves every field at its default: id null, status 0 and all flags false.
     */
    public UploadModle() {
    }

    /**
     * Parameter order does not follow field order: materialType comes before source, and isIgnor
     * sits between isCreatMaterialFile and subjectId, so positional callers must match this list
     * exactly. status is assigned directly here, without setStatus's transition rules.
     */
    public UploadModle(Long id, String mFileName, String mFilePath, String mimeType, String uri, String showName, String remark, int progress, long column_id, long folderID, int miji, long startPot, int status, boolean isFirstloadSuce, boolean isPause, String guid, String material_guid, int materialType, String source, String materialID, long mediaID, String successID, boolean isCreatMaterialFile, boolean isIgnor, long subjectId, long replaceId, long uploadSuccessTime, long uploadTime, String upFileMark, int upFileSource, int upFileIsAdd, int upFileType) {
        this.id = id;
        this.mFileName = mFileName;
        this.mFilePath = mFilePath;
        this.mimeType = mimeType;
        this.uri = uri;
        this.showName = showName;
        this.remark = remark;
        this.progress = progress;
        this.column_id = column_id;
        this.folderID = folderID;
        this.miji = miji;
        this.startPot = startPot;
        this.status = status;
        this.isFirstloadSuce = isFirstloadSuce;
        this.isPause = isPause;
        this.guid = guid;
        this.material_guid = material_guid;
        this.materialType = materialType;
        this.source = source;
        this.materialID = materialID;
        this.mediaID = mediaID;
        this.successID = successID;
        this.isCreatMaterialFile = isCreatMaterialFile;
        // isIgnor is declared further down the class, which Java allows for fields.
        this.isIgnor = isIgnor;
        this.subjectId = subjectId;
        this.replaceId = replaceId;
        this.uploadSuccessTime = uploadSuccessTime;
        this.uploadTime = uploadTime;
        this.upFileMark = upFileMark;
        this.upFileSource = upFileSource;
        this.upFileIsAdd = upFileIsAdd;
        this.upFileType = upFileType;
    }

    /**
     * Assigned by both constructors and setIsIgnor; nothing else in this class reads it.
     */
    private boolean isIgnor;//是否忽略


    /**
     * Sets only isIgnor; every other field keeps its default, including status 0 and id null.
     */
    public UploadModle(boolean isIgnor) {

        this.isIgnor = isIgnor;

    }

    /**
     * Returns the boxed Long, so unboxing it to long before an id is set would throw.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMFileName() {
        return mFileName;
    }

    public void setMFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public String getMFilePath() {
        return mFilePath;
    }

    public void setMFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
    public String getShowName() {  return showName; }
    public void setShowName(String showName) {  this.showName = showName; }
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getColumn_id() {
        return column_id;
    }

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public long getFolderID() {
        return folderID;
    }

    public void setFolderID(long folderID) {
        this.folderID = folderID;
    }

    public int getMiji() {
        return miji;
    }

    public void setMiji(int miji) {
        this.miji = miji;
    }
    public long getStartPot() {
        return startPot;
    }

    public void setStartPot(long startPot) {
        this.startPot = startPot;
    }

    /**
     * Synchronized on this object together with setStatus, so a read never falls between the check
     * and the write there.
     */
    public synchronized int getStatus() {
        return status;
    }

    /**
     * Example transitions: 1 then 2 stays 1; 3 then 2 stays 3; 3 then 1 becomes 1; 2 then 0
     * becomes 0. Any status except 1 can move to 3.
     */
    public synchronized void setStatus(int status) {
        //如果已经成功了，就不在设置状态
        if (this.status == 1) return;
        //如果已经是上传中(3)状态，就不再设置为失败(2)
        if (this.status == 3 && status == 2 ) return;

        // Reached only when neither rule above returned early.
        this.status = status;
    }

    public boolean getIsFirstloadSuce() {
        return isFirstloadSuce;
    }

    public void setIsFirstloadSuce(boolean isFirstloadSuce) {
        this.isFirstloadSuce = isFirstloadSuce;
    }

    /**
     * A plain field with no synchronization, unlike status.
     */
    public boolean getIsPause() {
        return isPause;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMaterialID() {
        return materialID;
    }

    public void setMaterialID(String materialID) {
        this.materialID = materialID;
    }

    public long getMediaID() {
        return mediaID;
    }

    public void setMediaID(long mediaID) {
        this.mediaID = mediaID;
    }

    public String getSuccessID() {
        return successID;
    }

    public void setSuccessID(String successID) {
        this.successID = successID;
    }

    public boolean getIsCreatMaterialFile() {
        return isCreatMaterialFile;
    }

    public void setIsCreatMaterialFile(boolean isCreatMaterialFile) {
        this.isCreatMaterialFile = isCreatMaterialFile;
    }

    /**
     * Returns the flag set by either constructor or by setIsIgnor.
     */
    public boolean getIsIgnor() {
        return isIgnor;
    }

    public void setIsIgnor(boolean isIgnor) {
        this.isIgnor = isIgnor;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getReplaceId() {
        return replaceId;
    }

    public void setReplaceId(long replaceId) {
        this.replaceId = replaceId;
    }
    public String getUpFileMark() {
        return upFileMark;
    }

    public void setUpFileMark(String upFileMark) {
        this.upFileMark = upFileMark;
    }

    public int getUpFileSource() {
        return upFileSource;
    }

    public void setUpFileSource(int upFileSource) {
        this.upFileSource = upFileSource;
    }

    public int getUpFileIsAdd() {
        return upFileIsAdd;
    }

    public void setUpFileIsAdd(int upFileIsAdd) {
        this.upFileIsAdd = upFileIsAdd;
    }

    public int getUpFileType() {
        return upFileType;
    }

    public void setUpFileType(int upFileType) {
        this.upFileType = upFileType;
    }

    /**
     * Zero unless set, and zero sorts first in sortSuccessListData.
     */
    public long getUploadSuccessTime() {
        return uploadSuccessTime;
    }

    public void setUploadSuccessTime(long uploadSuccessTime) {
        this.uploadSuccessTime = uploadSuccessTime;
    }

    /**
     * Set when an upload starts.
     */
    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getMaterial_guid() {
        return material_guid;
    }

    public void setMaterial_guid(String material_guid) {
        this.material_guid = material_guid;
    }

    /**
     * Not touched by any constructor, so it stays false until setSelected is called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
