/*
 * A title and a text shown side by side, e.g. a lease time row of the order detail.
 */
package com.ds.equipment.entity;

public class DeviceOrderCommonBean {
    private String title;
    private String desc;

    public DeviceOrderCommonBean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
