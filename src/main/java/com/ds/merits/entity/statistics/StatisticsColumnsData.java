package com.ds.merits.entity.statistics;

import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A column of the merits column picker. The server sends a flat list linked through parent_id;
 * the presenters hang each entry under its parent through getChildren. type 2 is a title column
 * that only groups others.
 */
public class StatisticsColumnsData implements IColumnModel, Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("parent_id")
    private long parentId;
    @SerializedName("type")
    private int type;
    private List<StatisticsColumnsData> children = new ArrayList<>();
    private boolean isSelected;

    public StatisticsColumnsData() {
    }

    public StatisticsColumnsData(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    /**
     * Never null, so the presenters can add children to it.
     */
    public List<StatisticsColumnsData> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    @Override
    public List<? extends IColumnModel> getChildModels() {
        return children;
    }

    @Override
    public boolean hasPermission() {
        return type != 2;
    }

    @Override
    public boolean isTitleColumn() {
        return type == 2;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
