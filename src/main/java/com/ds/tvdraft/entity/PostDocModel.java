/*
 * Request body for creating or modifying a document (POST doc/internal/docs, PUT
 * doc/internal/docs/{id}), with field names written in snake_case. NewDocFragment builds it from
 * the editor; UploadSucceedService rebuilds it from fetched details before adding attachments.
 */
package com.ds.tvdraft.entity;

import java.io.Serializable;
import java.util.List;

public class PostDocModel implements Serializable {
    private String title;
    private long col_id;
    private String keyword;
    private int privacy;
    private String content;
    private String text;
    private long plan_time;
    private long play_time;
    private long play_type_id;
    private List<AttachmentModel> attachments;
    private List<FieldModel> fields;
    /**
     * The item this document was generated from (a clue, topic or news item), if any.
     */
    private List<RelatedModel> related;
    private int status;
    private boolean is_commit;
    private String client_id;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCol_id(long col_id) {
        this.col_id = col_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPlan_time(long plan_time) {
        this.plan_time = plan_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public void setPlay_type_id(long play_type_id) {
        this.play_type_id = play_type_id;
    }

    /**
     * Returns the live list, so the upload handler can add to it.
     */
    public List<AttachmentModel> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentModel> attachments) {
        this.attachments = attachments;
    }

    public void setFields(List<FieldModel> fields) {
        this.fields = fields;
    }

    public void setRelatedBeans(List<RelatedModel> related) {
        this.related = related;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIs_commit(boolean is_commit) {
        this.is_commit = is_commit;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
