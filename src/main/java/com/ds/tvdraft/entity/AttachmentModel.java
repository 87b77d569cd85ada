/*
 * One attachment entry of a posted document: the material id, its display name and the app it
 * comes from (5 for attachments already on the document or picked from the material library, 0 for
 * a fresh upload).
 */
package com.ds.tvdraft.entity;

import java.io.Serializable;

public class AttachmentModel implements Serializable {
    private String id;
    private String name;
    private int app;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setApp(int app) {
        this.app = app;
    }
}
