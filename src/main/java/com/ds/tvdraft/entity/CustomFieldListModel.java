/*
 * Holds the two lists of custom field models, under the keys list and select, that the
 * custom-fields endpoint returns.
 */
package com.ds.tvdraft.entity;

import java.util.List;

public class CustomFieldListModel {

    List<CustomFieldModel> list;
    List<CustomFieldModel> select;

    public List<CustomFieldModel> getList() {
        return list;
    }

    public void setList(List<CustomFieldModel> list) {
        this.list = list;
    }

    public List<CustomFieldModel> getSelect() {
        return select;
    }

    public void setSelect(List<CustomFieldModel> select) {
        this.select = select;
    }
}
