/*
 * One device group (a set of devices leased together) read from JSON: name, cover, device count,
 * remark, bar code and type, where type 4 is a fixed set of exact devices and any other type a
 * combination of models. Serializable, because a fixed group travels to its detail screen as an
 * argument.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceGroupListBean implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("count")
    private long count;

    @SerializedName("des")
    private String des;

    @SerializedName("bar_code")
    private String barCode;

    @SerializedName("type")
    private int type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCount() {
        return count;
    }

    public String getDes() {
        return des;
    }

    public String getBarCode() {
        return barCode;
    }

    public int getType() {
        return type;
    }
}
