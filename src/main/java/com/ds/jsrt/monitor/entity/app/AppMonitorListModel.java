/*
 * Holds one monitored application as Gson parses it from the apps list response, and exposes it
 * through IMonitorListModel so list screens can show apps and hosts alike. Gson fills the fields
 * by reflection using the serialized names, so a JSON key that is absent leaves 0 or null. The
 * getters work out display values on each call: an icon id from the type, a formatted time from
 * the upload timestamp, and manager nicknames from the manager objects.
 */
package com.ds.jsrt.monitor.entity.app;

import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.jsrt.monitor.entity.common.IMonitorListModel;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeDrawableManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppMonitorListModel implements IMonitorListModel {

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
        // Formats the numeric timestamp through DateUtil on every call; a missing value stays 0
        // and is formatted as such.
        return DateUtil.convertToString(lastUploadDataTime);
    }

    @Override
    public List<String> getManagers() {
        // A new list is built on each call and is never null; it stays empty when
        // CommonUtils.isValidList rejects managers.
        List<String> managersList = new ArrayList<>();
        if (CommonUtils.isValidList(managers)) {
            for (ManagerModel managerModel : managers) {
                managersList.add(managerModel.getNickname());
            }
        }
        return managersList;
    }
}
