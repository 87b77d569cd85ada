/*
 * The current CMS user (users/current): id and the flat permission strings such as
 * admin_content_12@edit that CmsUserManager checks.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsUserBean {

    @SerializedName("id")
    private long id;
    @SerializedName("permissions")
    private List<String> permissions;

    public long getId() {
        return id;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
