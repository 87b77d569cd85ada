/*
 * Carries the full detail of one material item: descriptive text, owning column, creator identity,
 * counters, audit and transcode states, size, versions and snapshot URLs. It is a plain holder:
 * each getter returns exactly what the matching setter stored, with no checks and no derived
 * values. Numeric fields default to 0 and object fields to null until set, so callers should not
 * assume that lists or strings are present.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java serialization, which only succeeds
 * when the objects placed in the Object-typed and List fields are serializable as well.
 */
public class MaterialInfoBean implements Serializable {
    /**
     * 文件描述
     */
    private String description;
    /**
     * 所属栏目名称
     */
    private String column_name;
    /** 元数据 */
    private Object metadata;
    /**
     * 封面缩略图地址
     */
    private String cover_url;
    /**
     * 所属栏目ID
     */
    private long column_id;
    /**
     * 私有化
     */
    private int privacy;
    /**
     * 转码状态
     */
    private int transcode_status;
    /**
     * 审核状态
     */
    private int audit_state;
    /**
     * 创建人id
     */
    private long creator_id;
    /**
     * 资料id
     */
    private String mobject_id;
    /**
     * 关键词
     */
    private String key_words;
    /**
     * 是否已收藏
     */
    private boolean collection;
    /**
     * 分享次数
     */
    private int share_count;
    /**
     * 最后修改时间
     */
    private long last_modification_time;
    /**
     * 创建者用户名
     */
    private String creator_username;
    /**
     * 创建者昵称
     */
    private String creator_nickname;
    /**
     * 创建者头像
     */
    private String creator_avatar_url;
    /**
     * 资料url
     */
    private String mobject_url;
    /**
     * 分发次数
     */
    private int distribute_count;
    /**
     * 推送次数
     */
    private int push_count;
    /**
     * Counter fields such as view_count are plain int, so an unset count reads as 0 and cannot be
     * told apart from a real zero.
     */
    private int view_count;
    /**
     * 下载次数
     */
    private int download_count;
    /**
     * 文件名字
     */
    private String name;
    /**
     * 文件id
     */
    private long id;
    /**
     * 文件类型
     */
    private int type;
    /**
     * 文件大小
     */
    private long size;
    /**
     * 文件版本
     */
    private String version;
    /**
     * 创建时间
     */
    private long creation_time;
    /**
     * 收藏次数
     */
    private int collection_count;
    /**
     * 收藏时间
     */
    private Object collection_time;
    /**
     * shared_columns holds column entries as strings, and the getter returns this same list, so
     * edits by a caller change the bean.
     */
    private List<String> shared_columns;
    /**
     * upload_audit, like metadata, share_members and collection_time, is typed Object, so its
     * runtime type depends on whatever was stored and must be checked before casting.
     */
    private Object upload_audit;
    /**
     * 分享给谁
     */
    private Object share_members;
    /**
     * versions is a list of strings, separate from the single version string, and nothing here
     * keeps the two consistent.
     */
    private List<String> versions;
    /**
     * Declared as List<?>, so elements read from it are typed Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> download_audits;
    /**
     * This is a boxed Integer, unlike the int audit_state, so it can be null, and unboxing a null
     * value into an int throws NullPointerException.
     */
    private Integer download_audit_state;
    /**
     * snapshot_urls stays null until set, so callers should check it before iterating.
     */
    private List<String> snapshot_urls;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getShared_columns() {
        return shared_columns;
    }

    public void setShared_columns(List<String> shared_columns) {
        this.shared_columns = shared_columns;
    }

    public long getCreation_time() {
        return creation_time;
    }

    public void setCreation_time(long creation_time) {
        this.creation_time = creation_time;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    /**
     * This value is typed Object, unlike the long collection_time in MyMaterialListBean.DataBean,
     * so code handling both beans needs a type check here.
     */
    public Object getCollection_time() {
        return collection_time;
    }

    public void setCollection_time(Object collection_time) {
        this.collection_time = collection_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    /**
     * metadata is returned exactly as stored, with no parsing, so its structure is whatever the
     * setter was given.
     */
    public Object getMetadata() {
        return metadata;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    /**
     * column_id is a long here while ColumnsInfoBean uses an int id, so comparing the two widens
     * the int.
     */
    public long getColumn_id() {
        return column_id;
    }

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    /**
     * share_members is an Object here but a List<ShareMembersBean> in MyMaterialListBean.DataBean,
     * so cast it only after checking its type.
     */
    public Object getShare_members() {
        return share_members;
    }

    public void setShare_members(Object share_members) {
        this.share_members = share_members;
    }

    public int getTranscode_status() {
        return transcode_status;
    }

    public void setTranscode_status(int transcode_status) {
        this.transcode_status = transcode_status;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public long getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(long creator_id) {
        this.creator_id = creator_id;
    }

    public String getMobject_id() {
        return mobject_id;
    }

    public void setMobject_id(String mobject_id) {
        this.mobject_id = mobject_id;
    }

    public Object getUpload_audit() {
        return upload_audit;
    }

    public void setUpload_audit(Object upload_audit) {
        this.upload_audit = upload_audit;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    /**
     * collection is this item's own flag and is separate from collection_count, so setting one
     * does not update the other.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public long getLast_modification_time() {
        return last_modification_time;
    }

    public void setLast_modification_time(long last_modification_time) {
        this.last_modification_time = last_modification_time;
    }

    public String getCreator_username() {
        return creator_username;
    }

    public void setCreator_username(String creator_username) {
        this.creator_username = creator_username;
    }

    public String getCreator_nickname() {
        return creator_nickname;
    }

    public void setCreator_nickname(String creator_nickname) {
        this.creator_nickname = creator_nickname;
    }

    public String getCreator_avatar_url() {
        return creator_avatar_url;
    }

    public void setCreator_avatar_url(String creator_avatar_url) {
        this.creator_avatar_url = creator_avatar_url;
    }

    public String getMobject_url() {
        return mobject_url;
    }

    public void setMobject_url(String mobject_url) {
        this.mobject_url = mobject_url;
    }

    public int getDistribute_count() {
        return distribute_count;
    }

    public void setDistribute_count(int distribute_count) {
        this.distribute_count = distribute_count;
    }

    public int getPush_count() {
        return push_count;
    }

    public void setPush_count(int push_count) {
        this.push_count = push_count;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getDownload_count() {
        return download_count;
    }

    public void setDownload_count(int download_count) {
        this.download_count = download_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * size is a long, so values above the int limit of 2147483647 are held without overflow.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public List<String> getVersions() {
        return versions;
    }

    public void setVersions(List<String> versions) {
        this.versions = versions;
    }

    /**
     * Returns the stored wildcard list itself, and this bean does not fix its element type.
     */
    public List<?> getDownload_audits() {
        return download_audits;
    }

    public void setDownload_audits(List<?> download_audits) {
        this.download_audits = download_audits;
    }

    public List<String> getSnapshot_urls() {
        return snapshot_urls;
    }

    public void setSnapshot_urls(List<String> snapshot_urls) {
        this.snapshot_urls = snapshot_urls;
    }

    /**
     * This can return null, so assign the result to an Integer or check it for null before using
     * it as an int.
     */
    public Integer getDownload_audit_state() {
        return download_audit_state;
    }

    public void setDownload_audit_state(Integer download_audit_state) {
        this.download_audit_state = download_audit_state;
    }
}
