/*
 * Carries one JSON flag, group_category, in Serializable form; the field is public and is also
 * reachable through its getter and setter.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceConfigBean implements Serializable {
    @SerializedName("group_category")
    public boolean groupCategory ;

    public boolean isGroupCategory() {
        return groupCategory;
    }

    public void setGroupCategory(boolean groupCategory) {
        this.groupCategory = groupCategory;
    }
}
