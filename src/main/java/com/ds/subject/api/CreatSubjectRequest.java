/*
 * Body of subject create (POST subjects) and change (PUT subjects/{id}): title, content, column,
 * category, source, location, channels (targets), custom fields and attachments. An attachment's
 * app tells where its id comes from: 2 a material already in the library, 0 a file just uploaded.
 */
package com.ds.subject.api;

import java.util.List;

public class CreatSubjectRequest {

    private String title;
    private String content;
    private long col_id;
    private long category_id;
    private long source_id;
    private String geo_address;
    private double geo_latitude;
    private double geo_longitude;
    private List<Integer> targets;
    private List<FieldsBean> fields;
    private List<AttachmentsBean> attachments;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCol_id() {
        return col_id;
    }

    public void setCol_id(long col_id) {
        this.col_id = col_id;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public long getSource_id() {
        return source_id;
    }

    public void setSource_id(long source_id) {
        this.source_id = source_id;
    }

    public void setGeo_address(String geo_address) {
        this.geo_address = geo_address;
    }

    public double getGeo_latitude() {
        return geo_latitude;
    }

    public void setGeo_latitude(double geo_latitude) {
        this.geo_latitude = geo_latitude;
    }

    public double getGeo_longitude() {
        return geo_longitude;
    }

    public void setGeo_longitude(double geo_longitude) {
        this.geo_longitude = geo_longitude;
    }

    public void setTargets(List<Integer> targets) {
        this.targets = targets;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * A custom field's value: text (or a date in seconds) and, for a user field, the user ids.
     */
    public static class FieldsBean {
        private long id;
        private String content;
        private List<Long> users;

        public void setId(long id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUsers(List<Long> users) {
            this.users = users;
        }
    }

    public static class AttachmentsBean {
        private String id;
        private int app;

        public void setId(String id) {
            this.id = id;
        }

        public void setApp(int app) {
            this.app = app;
        }
    }
}
