/*
 * Represents a cart line read from JSON, plus a local selection flag, and caps the requested count
 * by the model's idle devices. isEnough and getRealCount both read deviceModel, so it must be set
 * before either can report stock.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartBean {
    @SerializedName("count")
    private long count;

    @SerializedName("device")
    private List<DeviceBean> device;

    @SerializedName("device_model")
    private DeviceModelBean deviceModel;

    private boolean isSelected = false;


    /**
     * True while the model has an idle device, so at least one can be ordered (getRealCount caps a
     * larger count); a null model or no idle device gives false.
     */
    public boolean isEnough() {
        return deviceModel != null && deviceModel.getIdleDeviceCount() > 0;
    }

    /**
     * Returns the smaller of the stored count and the model's idle count. For example, a count of
     * 5 with 3 idle devices gives 3; without a device model it returns 0.
     */
    public long getRealCount() {
        if (deviceModel != null) {
            return Math.min(count, deviceModel.getIdleDeviceCount());
        }
        return 0;
    }

    public List<DeviceBean> getDevice() {
        return device;
    }

    public void setDevice(List<DeviceBean> device) {
        this.device = device;
    }

    public DeviceModelBean getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(DeviceModelBean deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
