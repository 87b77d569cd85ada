/*
 * The item a new document was generated from: its id, the app it belongs to (4 clue, 3 topic,
 * 1 news) and the document version it relates to.
 */
package com.ds.tvdraft.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelatedModel implements Serializable {
    private long id;
    private int app;
    @SerializedName("doc_version")
    private Long docVersion;

    public void setId(long id) {
        this.id = id;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setDocVersion(Long docVersion) {
        this.docVersion = docVersion;
    }
}
