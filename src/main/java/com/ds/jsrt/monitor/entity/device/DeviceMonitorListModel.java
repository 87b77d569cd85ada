/*
 * Holds one monitored host as Gson parses it from the devices list response, with the same JSON
 * keys and derived getters as the app model. It adds setters and raw accessors for the resource
 * group and the upload time. The interface getters serve list display: the type maps to an icon,
 * the timestamp is formatted, and managers are reduced to nicknames. The setters let code build or
 * adjust an entry after parsing.
 */
package com.ds.jsrt.monitor.entity.device;

import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.jsrt.monitor.entity.common.IMonitorListModel;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeDrawableManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceMonitorListModel implements IMonitorListModel {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("resource_group_id")
    private long resourceGroupId;
    @SerializedName("resource_group_name")
    private String resourceGroupName;
    @SerializedName("level")
    private int level;
    @SerializedName("last_upload_data_time")
    private long lastUploadDataTime;
    @SerializedName("status")
    private int status;
    @SerializedName("managers")
    private List<ManagerModel> managers;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getTypeDrawable() {
        // Looks up the icon from the type string on every call, so changing type through setType
        // also changes the icon.
        return MonitorTypeDrawableManager.getDrawableByType(type);
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public String getGroupName() {
        return resourceGroupName;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getLastUpdateTime() {
        // getLastUploadDataTime returns the same value unformatted; this getter passes it through
        // DateUtil.
        return DateUtil.convertToString(lastUploadDataTime);
    }

    @Override
    public List<String> getManagers() {
        // Returns a fresh, never-null list of nicknames in the order the managers were parsed; it
        // is empty when CommonUtils.isValidList rejects managers.
        List<String> managersList = new ArrayList<>();
        if (CommonUtils.isValidList(managers)) {
            for (ManagerModel managerModel : managers) {
                managersList.add(managerModel.getNickname());
            }
        }
        return managersList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getResourceGroupId() {
        return resourceGroupId;
    }

    public void setResourceGroupId(long resourceGroupId) {
        this.resourceGroupId = resourceGroupId;
    }

    /**
     * Reads the same field as getGroupName, so the two always agree.
     */
    public String getResourceGroupName() {
        return resourceGroupName;
    }

    public void setResourceGroupName(String resourceGroupName) {
        this.resourceGroupName = resourceGroupName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The raw numeric value behind getLastUpdateTime, before formatting.
     */
    public long getLastUploadDataTime() {
        return lastUploadDataTime;
    }

    public void setLastUploadDataTime(long lastUploadDataTime) {
        this.lastUploadDataTime = lastUploadDataTime;
    }
}
