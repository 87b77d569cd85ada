package com.ds.merits.entity.judge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tag a manuscript can be given; one tag may be flagged as the default.
 */
public class Tag implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_default")
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIsDefault() {
        return isDefault;
    }
}
