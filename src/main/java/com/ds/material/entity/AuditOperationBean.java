/*
 * Holds one option that an ICommonChoosePopBean list can show, with an id, a title, a description
 * and a selected flag. The title comes from status_name and falls back to name. The description
 * comes back wrapped in parentheses. weight is an extra value that sits outside the interface.
 */
package com.ds.material.entity;

import android.text.TextUtils;

import com.ds.core.wedget.CommonChoosePop.ICommonChoosePopBean;

public class AuditOperationBean implements ICommonChoosePopBean {
    private long id = 0;
    private String name = "";
    private String status_name = "";
    private String desc = "";
    private boolean isSelected = false;
    private int weight = 0;

    public AuditOperationBean(long id, String status_name, String desc, boolean isSelected) {
        this.id = id;
        this.status_name = status_name;
        this.desc = desc;
        this.isSelected = isSelected;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        // TextUtils.isEmpty is true for both null and "", so either one falls back to name, which
        // no method in this class assigns.
        if (TextUtils.isEmpty(status_name)) {
            return name;
        }
        return status_name;
    }

    @Override
    public void setTitle(String title) {
        this.status_name = title;
    }

    @Override
    public String getDesc() {
        // A non-empty desc such as "PDF" comes back as "(PDF)", while null or "" gives an empty
        // string, so callers can append the result directly.
        if (!TextUtils.isEmpty(desc)) {
            return "(" + desc + ")";
        }
        return "";
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
