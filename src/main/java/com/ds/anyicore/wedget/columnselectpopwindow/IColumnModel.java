/*
 * Column entry for the picker: id, name, title and permission flags that decide selectability, and
 * optional child levels. Selection state comes through ISelect.
 */
package com.ds.anyicore.wedget.columnselectpopwindow;

import androidx.annotation.Nullable;

import com.ds.anyicore.model.ISelect;

import java.util.List;

public interface IColumnModel extends ISelect {
    long getId();

    String getName();

    /**
     * 是否为标题栏目
     */
    boolean isTitleColumn();
    /**
     * 是否有访问权限
     */
    boolean hasPermission();
    /**
     * 获取子栏目集合列表，如果不存在则返回null或size为0
     */
    @Nullable
    List<? extends IColumnModel> getChildModels();
}
