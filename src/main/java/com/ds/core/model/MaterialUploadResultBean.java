/*
 * Reply of the media uploader to a file upload: isOK above 0 means stored, id is the new media id.
 */
package com.ds.core.model;

public class MaterialUploadResultBean {
    private int isOK;
    private String id;

    public int getIsOK() {
        return isOK;
    }

    public String getId() {
        return id;
    }
}
