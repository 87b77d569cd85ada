/*
 * Gson-mapped list item for a CMS manuscript that serves both the CMS list (ICmsListEntity) and a
 * shared manuscript model (IManuscriptModel). The raw audit_state number and the published flag
 * drive three derived views: a display tag from getTagName, a CmsContentState from
 * getContentState, and a coarse Status from getManuscriptStatus. All three must be kept in
 * agreement whenever a state value is added or changed. list_item_mode picks the layout type, and
 * times are kept as raw longs that are formatted only on demand. The multi-audit content does not
 * come from JSON; callers attach it afterwards through setMultiAuditContent.
 */
package com.ds.cms.entity;

import com.ds.cms.business.Constants;
import com.ds.core.model.IManuscriptModel;
import com.ds.core.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

/**
 *
 * 存放列表数据
 *
 */
public class CmsListDataBean implements ICmsListEntity, IManuscriptModel {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("column_id")
    private long columnId;
    @SerializedName("column_name")
    private String columnName;
    /**
     * Raw server state: 0 draft, 1 pending, 2 splits into published or awaiting publication by the
     * published flag, 3 rejected; any other value reads as unknown.
     */
    @SerializedName("audit_state")
    private int auditState;
    @SerializedName("published")
    private boolean published;
    /**
     * 1, 2 and 3 select the SINGLE, BIG and MULTI layouts in getItemType; anything else, including
     * 0, is NONE.
     */
    @SerializedName("list_item_mode")
    private int listItemMode;
    @SerializedName("creation_time")
    private long creationTime;
    @SerializedName("publish_time")
    private long publishTime;
    @SerializedName("edit_time")
    private long editTime;
    @SerializedName("thumbnails")
    private List<ThumbnailBean> thumbnailUrls;
    @SerializedName("author_nickname")
    private String authorNickname;
    @SerializedName("editor_nickname")
    private String editorNickname;
    @SerializedName("publisher_nickname")
    private String publisherNickname;

    /** 多方审核使用的字段 **/
    private MultiAuditContent auditContent;


    @Override
    public long getColumnId() {
        return columnId;
    }

    public void setColumnId(long columnId) {
        this.columnId = columnId;
    }

    @Override
    public String getColumnName() {
        return columnName;
    }

    /**
     * A fixed label, the same for every CMS item whatever its column.
     */
    @Override
    public String getCategoryName() {
        return "cms";
    }

    @Override
    public String getAuthorName() {
        return authorNickname;
    }

    @Override
    public Category getCategory() {
        return Category.cms;
    }

    @Override
    public Status getManuscriptStatus() {
        // State 2 is finish when published and process otherwise, 3 is delete, and everything
        // else, drafts and pending items included, is original.
        switch (auditState){
            case 2:
                if (published) return Status.finish;
                else return Status.process;
            case 3:
                return Status.delete;
             default:
                 return Status.original;
        }
    }

    @Override
    public String getStatusName() {
        // Reuses the CMS tag text, so manuscript views show the same label as CMS lists.
        return getTagName();
    }

    @Override
    public String getTimeStr() {
       // Formats edit_time, while getTime returns creation_time, so the time shown and the sort
       // key can differ.
       return DateUtil.getEditTimeFormatText(editTime);
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    @Override
    public String getTagName() {

        switch (auditState) {
            case 0:
                return Constants.CmsContentState.DRAFT.name;
            case 1:
                return Constants.CmsContentState.PENDING.name;
            case 2:
                // Example: auditState 2 with published false yields the name of UNPUBLISHED; with
                // published true, the name of PUBLISHED.
                return published ? Constants.CmsContentState.PUBLISHED.name : Constants.CmsContentState.UNPUBLISHED.name;
            case 3:
                return Constants.CmsContentState.REJECT.name;
            default:
                return Constants.CmsContentState.UNKNOWN.name;
        }
    }

    @Override
    public Constants.CmsContentState getContentState() {
        // Delegates to CmsContentState.getState, which uses the same 0 to 3 mapping as getTagName.
        return Constants.CmsContentState.getState(auditState, published);
    }

    @Override
    public String getAuthor() {
        return authorNickname;
    }

    @Override
    public String getColumn() {
        return columnName;
    }

    @Override
    public long getTime() {
        // Creation time is the value ICmsListEntity.compareTo sorts on, newest first.
        return creationTime;
    }

    @Override
    public List<ThumbnailBean> getThumbnails() {
        // Returns the Gson-filled list itself, the same one as getThumbnailUrls; it is null when
        // the JSON has no thumbnails field.
        return thumbnailUrls;
    }

    @Override
    public void setMultiAuditContent(MultiAuditContent content) {
        this.auditContent = content;
    }

    @Nullable
    @Override
    public MultiAuditContent getMultiAuditContent() {
        return auditContent;
    }

    @Override
    public int getItemType() {
        switch (listItemMode) {
            case 1:
                return SINGLE;
            case 2:
                return BIG;
            case 3:
                return MULTI;
        }
        return NONE;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorNickname() {
        return authorNickname;
    }

    public void setAuthorNickname(String authorNickname) {
        this.authorNickname = authorNickname;
    }

    public String getEditorNickname() {
        return editorNickname;
    }

    public void setEditorNickname(String editorNickname) {
        this.editorNickname = editorNickname;
    }

    public String getPublisherNickname() {
        return publisherNickname;
    }

    public void setPublisherNickname(String publisherNickname) {
        this.publisherNickname = publisherNickname;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public int getListItemMode() {
        return listItemMode;
    }

    public void setListItemMode(int listItemMode) {
        this.listItemMode = listItemMode;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public List<ThumbnailBean> getThumbnailUrls() {
        return thumbnailUrls;
    }

    public void setThumbnailUrls(List<ThumbnailBean> thumbnailUrls) {
        this.thumbnailUrls = thumbnailUrls;
    }

}
