/*
 * An applet the current member may use (JSON of internal/members/current/entries); only its key is
 * read, to find the "task" applet.
 */
package com.ds.subject.entity;

public class SjAppletModel {

    private String app_key;

    public String getApp_key() {
        return app_key;
    }
}
