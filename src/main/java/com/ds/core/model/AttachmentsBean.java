/*
 * An attachment (media object) of a clue, doc or subject: id, name, file URL and thumbnail URL.
 */
package com.ds.core.model;

import java.io.Serializable;

public class AttachmentsBean implements Serializable {
    private String id;
    private String name;
    private String url;
    private String thumbnail_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }
}
