/*
 * Body of creating (POST contents) and changing (PUT contents/{id}) a content item. It is filled
 * by a Gson round trip from CmsDetailBean, so its keys are the detail's JSON names; the operation
 * manager then puts the uploaded media ids into body, thumbnails and fields, sets the professions
 * in this request's own shape and says whether the item stays a draft.
 */
package com.ds.cms.api.request;

import com.ds.cms.entity.ThumbnailBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CmsAddRequest {

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    @SerializedName("body")
    private String body;
    @SerializedName("column_id")
    private long column_id;
    @SerializedName("link_column_ids")
    private List<Long> link_column_ids;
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
    @SerializedName("publish_start_time")
    private Long publish_start_time;
    @SerializedName("publish_stop_time")
    private Long publish_stop_time;
    @SerializedName("fields")
    private Map<String, Object> fields;
    @SerializedName("professions")
    private List<ProfessionsBean> professions;
    @SerializedName("is_draft")
    private boolean is_draft;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<ThumbnailBean> getThumbnails() {
        return thumbnails;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    public void setProfessions(List<ProfessionsBean> professions) {
        this.professions = professions;
    }

    public void setIs_draft(boolean is_draft) {
        this.is_draft = is_draft;
    }

    /**
     * A profession of the content and the names of the users holding it.
     */
    public static class ProfessionsBean {
        @SerializedName("id")
        private long id;
        @SerializedName("users")
        private List<String> users;

        public void setId(long id) {
            this.id = id;
        }

        public void setUsers(List<String> users) {
            this.users = users;
        }
    }
}
