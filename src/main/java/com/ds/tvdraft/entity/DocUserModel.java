/*
 * The signed-in user of the document service (doc/internal/users/current): id and permission codes
 * of the form "doc_" + column id + suffix, e.g. "doc_12@edit".
 */
package com.ds.tvdraft.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocUserModel {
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
