/*
 * One subject in full (JSON of subject/internal/subjects/{id}): its text, column, category,
 * source, location, the custom fields with their values, the publishing targets (channels), the
 * attachments, and operate_able, the actions the current user may take on it (1 edit, 2 review,
 * 3 delete, 4 restore, 5 revoke, 6 appoint, 8 annotate, 9 submit, 10 delete for good, 11 produce,
 * 20 pass and appoint). Field type 0 is text, 1 users (items hold the chosen users), 2 a date in
 * seconds.
 */
package com.ds.subject.entity;

import com.ds.core.model.AttachmentsBean;
import com.ds.core.utils.templareutils.BodyComponents;

import java.util.List;

public class SubjectDetailBean {

    private long id;
    private String title;
    private String content;
    private BodyComponents body_components;
    private int status;
    private long col_id;
    private String col_name;
    private long category_id;
    private String category_name;
    private long source_id;
    private String source_name;
    private String geo_address;
    private double geo_latitude;
    private double geo_longitude;
    private List<Integer> operate_able;
    private List<AttachmentsBean> attachments;
    private List<TargetsBean> targets;
    private List<FieldsBean> fields;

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

    public BodyComponents getBodyComponents() {
        return body_components;
    }

    public int getStatus() {
        return status;
    }

    public long getColId() {
        return col_id;
    }

    public String getColName() {
        return col_name;
    }

    public long getCategory_id() {
        return category_id;
    }

    public String getCategoryName() {
        return category_name;
    }

    public long getSource_id() {
        return source_id;
    }

    public String getSourceName() {
        return source_name;
    }

    public String getGeo_address() {
        return geo_address;
    }

    public double getGeo_latitude() {
        return geo_latitude;
    }

    public double getGeo_longitude() {
        return geo_longitude;
    }

    public List<Integer> getOperate_able() {
        return operate_able;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public List<TargetsBean> getTargets() {
        return targets;
    }

    public List<FieldsBean> getFields() {
        return fields;
    }

    /**
     * A publishing target (channel) of the subject.
     */
    public static class TargetsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A custom field with its value: content for text and date fields, items for user fields.
     */
    public static class FieldsBean {
        private long id;
        private String name;
        private int type;
        private String content;
        private List<ItemsBean> items;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * A user chosen in a user field.
         */
        public static class ItemsBean {
            private long id;
            private String name;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
