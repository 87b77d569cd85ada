/*
 * The answer of each step on the uploader URL (create, createfile, exists, writefile, close,
 * checkfile): error 0 means success; id and guid name the created object, message says why not.
 */
package com.ds.material.entity;

public class UploadBaseBean {
    private int error;
    private String id;
    private String guid;
    private String message;

    public int getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "UploadBaseBean{error=" + error + ", id='" + id + "', guid='" + guid + "', message='" + message + "'}";
    }
}
