/*
 * Holds one order line read from JSON, made of a count and its device model. OrderBean keeps a
 * list of these in its dep field.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepBean implements Serializable {
    @SerializedName("count")
    private long count;

    @SerializedName("device_model")
    private DeviceModelBean deviceModel;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public DeviceModelBean getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(DeviceModelBean deviceModel) {
        this.deviceModel = deviceModel;
    }
}
