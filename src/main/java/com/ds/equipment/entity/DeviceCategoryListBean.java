/*
 * One device category of the flat list the server sends (id, parent_id, name, weight).
 * DeviceCategoryManager links the entries into a tree through subList, which is not part of the
 * JSON. Serializable, because a category travels to its page fragment as an argument.
 */
package com.ds.equipment.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceCategoryListBean implements Serializable {
    private long id;
    private long parent_id;
    private String name;
    /**
     * Tabs are ordered by descending weight.
     */
    private int weight;
    private List<DeviceCategoryListBean> subList;

    public long getId() {
        return id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public int getWeight() {
        return weight;
    }

    public List<DeviceCategoryListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<DeviceCategoryListBean> subList) {
        this.subList = subList;
    }
}
