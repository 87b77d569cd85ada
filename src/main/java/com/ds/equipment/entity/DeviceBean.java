/*
 * One single device read from JSON: its id and bar code, plus the name and cover of its model,
 * which the fixed group screen stamps onto each device it lists.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("bar_code")
    private String barCode;

    @SerializedName("device_model_name")
    private String deviceModelName;

    @SerializedName("device_model_cover_url")
    private String deviceModelCoverUrl;

    public long getId() {
        return id;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public String getDeviceModelCoverUrl() {
        return deviceModelCoverUrl;
    }

    public void setDeviceModelCoverUrl(String deviceModelCoverUrl) {
        this.deviceModelCoverUrl = deviceModelCoverUrl;
    }
}
