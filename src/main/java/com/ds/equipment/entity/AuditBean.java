/*
 * One entry of the audit list read from JSON: the order it audits (content_id), its title and
 * cover, and the audit state, one of TODO, PASS and REJECT.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

public class AuditBean {

    public static String TODO = "TODO";
    public static String PASS = "PASS";
    public static String REJECT = "REJECT";

    @SerializedName("content_id")
    private long contentId;

    @SerializedName("title")
    private String title;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("state")
    private String state;

    public long getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getState() {
        return state;
    }
}
