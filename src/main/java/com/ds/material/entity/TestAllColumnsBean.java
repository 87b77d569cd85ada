/*
 * Serializable wrapper around a list of AllColumnsBean entries; the constructor and the setter
 * store the given list reference as is.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class TestAllColumnsBean implements Serializable {

    private List<AllColumnsBean> list; // 栏目列表

    public TestAllColumnsBean(List<AllColumnsBean> list) {
        this.list = list;
    }

    public List<AllColumnsBean> getList() {
        return list;
    }

    public void setList(List<AllColumnsBean> list) {
        this.list = list;
    }
}
