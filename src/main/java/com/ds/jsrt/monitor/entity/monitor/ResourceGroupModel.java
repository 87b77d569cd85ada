/*
 * One resource group from the resource-groups list: an id and a name. The list presenter also
 * builds one by hand (id 0) as the "all" entry of the group filter.
 */
package com.ds.jsrt.monitor.entity.monitor;

import com.google.gson.annotations.SerializedName;

public class ResourceGroupModel {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public ResourceGroupModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
