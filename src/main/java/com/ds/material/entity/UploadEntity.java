/*
 * The body of POST media/internal/media that registers uploaded files as material: the target
 * column, the source module and one MediaBean per file.
 */
package com.ds.material.entity;

import java.util.List;

/**
 * A write-only body: it has setters and no getters, so its fields are read only when the object is
 * serialized into the request.
 */
public class UploadEntity {
    /**
     * column_id is a primitive, so if setColumn_id is never called it goes out as 0 instead of
     * being left out.
     */
    private long column_id;
    private String source;
    private List<MediaBean> media;

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }

    /**
     * The field names are the request's snake_case keys, so renaming a field changes the body that
     * is sent.
     */
    public static class MediaBean {
        private String mobject_id;
        /**
         * privacy and folder_id also default to 0 when their setters are not called.
         */
        private int privacy;
        private long folder_id;
        private String name;
        private String key_words;
        private String description;

        public void setMobject_id(String mobject_id) {
            this.mobject_id = mobject_id;
        }

        public void setPrivacy(int privacy) {
            this.privacy = privacy;
        }

        public void setFolder_id(long folder_id) {
            this.folder_id = folder_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setKey_words(String key_words) {
            this.key_words = key_words;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
