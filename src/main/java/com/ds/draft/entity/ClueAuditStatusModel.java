/*
 * Audit-status option for the common choose popup, read from JSON. status serves as the item id
 * and status_name as its title.
 */
package com.ds.draft.entity;

import com.ds.core.wedget.CommonChoosePop.ICommonChoosePopBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 审核状态实体
 */

public class ClueAuditStatusModel implements Serializable, ICommonChoosePopBean {
    private long status;
    @SerializedName("status_name")
    private String statusName;

    @Override
    public long getId() {
        return status;
    }

    @Override
    public void setId(long id) {
        this.status=id;
    }

    @Override
    public String getTitle() {
        return statusName;
    }

    @Override
    public void setTitle(String title) {
        statusName=title;
    }

    /**
     * Description and selection are not kept. getDesc always gives an empty string, isSelected
     * always gives false, and both setters ignore their argument.
     */
    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public void setDesc(String desc) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }
}
