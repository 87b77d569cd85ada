/*
 * One system parameter of the document service (doc/internal/params) as a key and a string value,
 * e.g. lock_enabled = "true".
 */
package com.ds.tvdraft.entity;

import com.google.gson.annotations.SerializedName;

public class DocSystemParamsModel {
    @SerializedName("key")
    private String key;
    @SerializedName("val")
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
