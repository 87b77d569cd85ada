/*
 * One document as doc/internal/docs/{id} returns it: the editor fields, the column, status and
 * operations the user may perform, the custom fields with their values, the attachments and the
 * media the body's template placeholders refer to. The JSON keys follow DocListModel's snake_case.
 */
package com.ds.tvdraft.entity;

import com.ds.core.utils.templareutils.BodyComponents;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocDetailsModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("text")
    private String text;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("col_id")
    private long colId;
    @SerializedName("col_name")
    private String colName;
    @SerializedName("status")
    private int status;
    @SerializedName("status_name")
    private String statusName;
    /**
     * Operation codes the user may perform: 1 edit, 2 audit, 3 delete, 4 revert, 5 revoke,
     * 6 postil, 9 commit, 10 complete delete, 11 collect, 16 review share.
     */
    @SerializedName("operate_able")
    private List<Integer> operateAble;
    @SerializedName("fields")
    private List<CustomFieldModel> fields;
    @SerializedName("play_time")
    private long playTime;
    @SerializedName("plan_time")
    private long planTime;
    @SerializedName("play_type_id")
    private long playTypeId;
    @SerializedName("play_type_name")
    private String playTypeName;
    @SerializedName("privacy")
    private int privacy;
    @SerializedName("is_fav")
    private boolean isFav;
    @SerializedName("edit_time")
    private long editTime;
    @SerializedName("creator_username")
    private String creatorUsername;
    /**
     * True while the document is in the recycle bin.
     */
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("attachments")
    private List<AttachmentsBean> attachments;
    @SerializedName("body_components")
    private BodyComponents bodyComponents;
    /**
     * Read only by name from the JSON copy NewDocPresenter.getDoc makes for read-only system
     * fields (creatorNickname, creationTime, pgmDuration, ...).
     */
    @SerializedName("creator_nickname")
    private String creatorNickname;
    @SerializedName("creation_time")
    private long creationTime;
    @SerializedName("lead_duration")
    private long leadDuration;
    @SerializedName("body_duration")
    private long bodyDuration;
    @SerializedName("pgm_duration")
    private long pgmDuration;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public List<Integer> getOperateAble() {
        return operateAble;
    }

    public List<CustomFieldModel> getFields() {
        return fields;
    }

    public void setFields(List<CustomFieldModel> fields) {
        this.fields = fields;
    }

    public long getPlayTime() {
        return playTime;
    }

    public long getPlanTime() {
        return planTime;
    }

    public long getPlayTypeId() {
        return playTypeId;
    }

    public String getPlayTypeName() {
        return playTypeName;
    }

    public int getPrivacy() {
        return privacy;
    }

    public boolean isIsFav() {
        return isFav;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public long getEditTime() {
        return editTime;
    }

    public String getCreatorUsername() {
        return creatorUsername;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public BodyComponents getBodyComponents() {
        return bodyComponents;
    }

    /**
     * An attachment of the document: material id, file name and download address.
     */
    public static class AttachmentsBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
