/*
 * Gson model for app configuration holding two lists of AppInfoBean.AppQuickJump entries. They are
 * read from the JSON keys "quick_jumps" and "hot_jumps". Either list stays null when its key is
 * missing from the response.
 */
package com.ds.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：App 配置信息
 */
public class AppConfigInfoBean {
    @SerializedName("quick_jumps")
    private List<AppInfoBean.AppQuickJump> quickJumps;
    /**
     * Uses the same entry type as quick_jumps, so each hot entry also carries key, value and an
     * enable flag that defaults to true.
     */
    @SerializedName("hot_jumps")
    private List<AppInfoBean.AppQuickJump> hotJumps;

    public List<AppInfoBean.AppQuickJump> getQuickJumps() {
        return quickJumps;
    }

    public void setQuickJumps(List<AppInfoBean.AppQuickJump> quickJumps) {
        this.quickJumps = quickJumps;
    }

    public List<AppInfoBean.AppQuickJump> getHotJumps() {
        return hotJumps;
    }

    public void setHotJumps(List<AppInfoBean.AppQuickJump> hotJumps) {
        this.hotJumps = hotJumps;
    }
}
