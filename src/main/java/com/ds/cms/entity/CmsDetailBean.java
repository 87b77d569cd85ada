/*
 * One CMS content item as the editor, the detail screens and the local draft list hold it. Gson
 * fills the server fields from contents/{id} (keys as in the JSON: column_id, audit_state,
 * publish_start_time, ...); the same JSON names let CmsAddRequest and CmsPreviewRequest be copied
 * from it by a Gson round trip. The rest is local state kept in saved drafts (Java serialization):
 * the media still to upload (uploadData, never null), the picked video, the template hand-off of
 * another module, the resolved body components, the lock credential and the multi-audit progress.
 * Ids of zero or below mark drafts that exist only on the device.
 */
package com.ds.cms.entity;

import com.ds.cms.business.Constants;
import com.ds.core.event.GenerateOtherMould;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class CmsDetailBean implements ICmsListEntity {

    @SerializedName("id")
    private long id;
    /** "default" (rich text) or "video". */
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    @SerializedName("body")
    private String body;
    @SerializedName("body_components")
    private CmsBodyComponentsBean body_components;
    @SerializedName("column_id")
    private long column_id;
    @SerializedName("column_name")
    private String column_name;
    @SerializedName("link_column_ids")
    private List<Long> link_column_ids;
    /** 0 none, 1 single, 2 big, 3 multi: the list layout and the number of covers. */
    @SerializedName("list_item_mode")
    private int list_item_mode;
    @SerializedName("thumbnails")
    private List<ThumbnailBean> thumbnails;
    @SerializedName("source")
    private String source;
    @SerializedName("author_id")
    private long author_id;
    @SerializedName("author_name")
    private String author_name;
    @SerializedName("author_nickname")
    private String author_nickname;
    /** Publish window in seconds; null when open. */
    @SerializedName("publish_start_time")
    private Long publish_start_time;
    @SerializedName("publish_stop_time")
    private Long publish_stop_time;
    @SerializedName("creation_time")
    private long creation_time;
    /** 0 draft, 1 pending, 2 passed (published or not by the flag below), 3 rejected. */
    @SerializedName("audit_state")
    private int audit_state;
    @SerializedName("published")
    private boolean published;
    /** Free fields of the content type, e.g. video_id of a video content. */
    @SerializedName("fields")
    private Map<String, Object> fields;
    @SerializedName("professions")
    private List<ProfessionsBean> professions;

    private CmsVideosBean videosBean;
    private CmsUpload uploadData;
    private GenerateOtherMould otherMould;
    private CmsBodyComponentsDetailsBean componentsDetails;
    private String lockMessage;
    private MultiAuditContent multiAuditContent;

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public CmsBodyComponentsBean getBody_components() {
        return body_components;
    }

    public long getColumn_id() {
        return column_id;
    }

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public List<Long> getLink_column_ids() {
        return link_column_ids;
    }

    public void setLink_column_ids(List<Long> link_column_ids) {
        this.link_column_ids = link_column_ids;
    }

    public int getList_item_mode() {
        return list_item_mode;
    }

    public void setList_item_mode(int list_item_mode) {
        this.list_item_mode = list_item_mode;
    }

    @Override
    public List<ThumbnailBean> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<ThumbnailBean> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public Long getPublish_start_time() {
        return publish_start_time;
    }

    public void setPublish_start_time(Long publish_start_time) {
        this.publish_start_time = publish_start_time;
    }

    public Long getPublish_stop_time() {
        return publish_stop_time;
    }

    public void setPublish_stop_time(Long publish_stop_time) {
        this.publish_stop_time = publish_stop_time;
    }

    public void setCreation_time(long creation_time) {
        this.creation_time = creation_time;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public List<ProfessionsBean> getProfessions() {
        return professions;
    }

    public void setProfessions(List<ProfessionsBean> professions) {
        this.professions = professions;
    }

    /**
     * The display state from audit_state and the published flag.
     */
    public Constants.CmsContentState getmState() {
        return Constants.CmsContentState.getState(audit_state, published);
    }

    public CmsVideosBean getVideosBean() {
        return videosBean;
    }

    public void setVideosBean(CmsVideosBean videosBean) {
        this.videosBean = videosBean;
    }

    /**
     * Created on first use, so items read from the server have upload data as well.
     */
    public CmsUpload getUploadData() {
        if (uploadData == null) {
            uploadData = new CmsUpload();
        }
        return uploadData;
    }

    public void setUploadData(CmsUpload uploadData) {
        this.uploadData = uploadData;
    }

    public GenerateOtherMould getOtherMould() {
        return otherMould;
    }

    public void setOtherMould(GenerateOtherMould otherMould) {
        this.otherMould = otherMould;
    }

    public CmsBodyComponentsDetailsBean getComponentsDetails() {
        return componentsDetails;
    }

    public void setComponentsDetails(CmsBodyComponentsDetailsBean componentsDetails) {
        this.componentsDetails = componentsDetails;
    }

    public String getLockMessage() {
        return lockMessage;
    }

    public void setLockMessage(String lockMessage) {
        this.lockMessage = lockMessage;
    }

    /**
     * Local drafts show their upload status, server items their content state.
     */
    @Override
    public String getTagName() {
        if (id <= 0) {
            return getUploadData().status.getTagName();
        }
        return getmState().name;
    }

    @Override
    public Constants.CmsContentState getContentState() {
        return getmState();
    }

    @Override
    public String getAuthor() {
        return author_nickname != null && !author_nickname.isEmpty() ? author_nickname : author_name;
    }

    @Override
    public String getColumn() {
        return column_name;
    }

    @Override
    public long getColumnId() {
        return column_id;
    }

    @Override
    public long getTime() {
        return creation_time;
    }

    @Override
    public void setMultiAuditContent(MultiAuditContent auditContent) {
        this.multiAuditContent = auditContent;
    }

    @Nullable
    @Override
    public MultiAuditContent getMultiAuditContent() {
        return multiAuditContent;
    }

    @Override
    public int getItemType() {
        switch (list_item_mode) {
            case 1:
                return SINGLE;
            case 2:
                return BIG;
            case 3:
                return MULTI;
        }
        return NONE;
    }

    /**
     * A profession (role) assigned to the content, with the name of the person in it.
     */
    public static class ProfessionsBean implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
