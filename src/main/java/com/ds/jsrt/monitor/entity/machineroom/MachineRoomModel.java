/*
 * Holds a machine room and its devices as Gson parses them from the machine rooms response, and
 * adapts them to the expandable list. The room is the group row and each nested MachineDeviceModel
 * is a child row. The first call to getSubItems fills the library's sub-item list from the parsed
 * devices, and expansion works on that copy from then on. Device icons come from the device type
 * string through MonitorTypeDrawableManager.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeDrawableManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：机房实体
 */
public class MachineRoomModel extends AbsMachineRoomModel {


    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("position")
    private String position;
    @SerializedName("description")
    private String description;
    @SerializedName("last_upload_data_time")
    private long lastUploadDataTime;
    @SerializedName("status")
    private int status;
    @SerializedName("devices")
    private List<MachineDeviceModel> devices;
    @SerializedName("managers")
    private List<ManagerModel> managers;

    public void setDevices(List<MachineDeviceModel> devices) {
        this.devices = devices;
    }

    public List<MachineDeviceModel> getDevices() {
        return devices;
    }

    @Override
    public List<AbsMachineDeviceModel> getSubItems() {
        // Filled only once from devices. If setDevices replaces devices afterwards, getSubItems
        // keeps returning the earlier items, while getDevices returns the new list.
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
            if (CommonUtils.isValidList(devices)) {
                mSubItems.addAll(devices);
            }
        }
        return super.getSubItems();
    }

    @Override
    public String getMachineName() {
        return name;
    }

    @Override
    public String getLastUpdateTime() {
        // A missing timestamp stays 0 and is still passed to DateUtil.
        return DateUtil.convertToString(lastUploadDataTime);
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Not declared by AbsMachineRoomModel, so callers need this concrete type to read the room id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getLastUploadDataTime() {
        return lastUploadDataTime;
    }

    public void setLastUploadDataTime(long lastUploadDataTime) {
        this.lastUploadDataTime = lastUploadDataTime;
    }

    /**
     * One device inside a room. Gson fills it from the devices array, and it inherits LEVEL_TWO as
     * its item type from the parent class.
     */
    public static class MachineDeviceModel extends AbsMachineDeviceModel {

        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;
        @SerializedName("last_upload_data_time")
        private long lastUploadDataTime;
        @SerializedName("status")
        private int status;


        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getDeviceName() {
            return name;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public int getDrawable() {
            // Maps the raw type string with the device-specific lookup, not the getDrawableByType
            // lookup that the list models use.
            return MonitorTypeDrawableManager.getDeviceDrawableByType(type);
        }

        @Override
        public int getStatus() {
            return status;
        }
    }
}
