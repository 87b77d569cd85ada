/*
 * One device model (a leasable kind of device) read from JSON: its name and model, cover, price in
 * cents, the count of idle devices in stock and, where the server lists them, the single devices.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceModelBean implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("model")
    private String model;

    @SerializedName("cover_url")
    private String coverUrl;

    /**
     * Price in cents; callers divide by 100 for display.
     */
    @SerializedName("price")
    private long price;

    @SerializedName("idle_device_count")
    private long idleDeviceCount;

    @SerializedName("devices")
    private List<DeviceBean> devices;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getPrice() {
        return price;
    }

    public long getIdleDeviceCount() {
        return idleDeviceCount;
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }
}
