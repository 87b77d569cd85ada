/*
 * Holds one warning record parsed by Gson from the JSON keys in the annotations. The
 * IWarnListModel getters derive display values from the raw fields: an icon id from type, a grade
 * label from level, a time string from alarmTime and nickname strings from managers. The plain
 * getters and setters read and write those raw fields directly.
 */
package com.ds.jsrt.monitor.entity.warn;

import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeDrawableManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WarnListModel implements IWarnListModel, Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String type;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("target_id")
    private long targetId;
    @SerializedName("target_name")
    private String targetName;
    @SerializedName("level")
    private int level;
    @SerializedName("detail")
    private String detail;
    @SerializedName("alarm_time")
    private long alarmTime;
    @SerializedName("is_alarming")
    private boolean isAlarming;
    @SerializedName("managers")
    private List<ManagerModel> managers;

    @Override
    public long getWarnId() {
        return id;
    }

    @Override
    public int getTypeDrawable() {
        // The type must be non-null because getDrawableByType switches on it; a type the mapping
        // does not know yields 0.
        return MonitorTypeDrawableManager.getDrawableByType(type);
    }

    @Override
    public String getWarnInfo() {
        return detail;
    }

    @Override
    public boolean isWarn() {
        return isAlarming;
    }

    @Override
    public int getWarnLevel() {
        return level;
    }

    @Override
    public String getWarnGrade() {
        // Levels 1 to 4 map to the four grade labels, from initial up to urgent; any other level,
        // including 0 when the JSON has no level key, returns the empty string.
        String warnGrade = "";
        if (level == 1) {
            warnGrade = "初级告警";
        } else if (level == 2) {
            warnGrade = "中级告警";
        } else if (level == 3) {
            warnGrade = "高级告警";
        } else if (level == 4) {
            warnGrade = "紧急告警";
        }
        return warnGrade;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    @Override
    public String getTime() {
        // alarmTime is passed unchanged to DateUtil.convertToString, which decides the unit and
        // the output format.
        return DateUtil.convertToString(alarmTime);
    }

    @Override
    public List<String> getManagers() {
        // Builds a new list on every call, so a caller can change it without touching the stored
        // managers; when isValidList rejects managers, the result is empty and never null.
        List<String> managerList = new ArrayList<>();
        if (CommonUtils.isValidList(this.managers)) {
            for (ManagerModel manager : this.managers) {
                // One entry per manager, in the stored order; a manager with no nickname adds its
                // getNickname value as it is.
                managerList.add(manager.getNickname());
            }
        }
        return managerList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    /**
     * Reads the same flag that isWarn returns.
     */
    public boolean isIsAlarming() {
        return isAlarming;
    }

    public void setIsAlarming(boolean alarming) {
        isAlarming = alarming;
    }

    public void setManagers(List<ManagerModel> managers) {
        this.managers = managers;
    }

    /**
     * Returns the stored list itself, which may be null, while getManagers copies the nicknames
     * into a new list.
     */
    public List<ManagerModel> getManager() {
        return managers;
    }
}
