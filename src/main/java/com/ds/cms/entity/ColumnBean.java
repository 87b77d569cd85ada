/*
 * One CMS column as the columns endpoints return it: id, name, parent_id (0 for a root), weight
 * for ordering and visible, which tells whether the current user may put content in it. children
 * is built locally by the column tree (never read from JSON) and selected is the local pick state;
 * clone gives a shallow copy so a picked column can be shown twice without sharing its flag.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ColumnBean implements Cloneable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("parent_id")
    private long parent_id;
    @SerializedName("weight")
    private int weight;
    @SerializedName("visible")
    private boolean visible;

    private transient List<ColumnBean> children;
    private transient boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParent_id() {
        return parent_id;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Created on first use, so the tree builder can add to any column.
     */
    public List<ColumnBean> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public ColumnBean clone() {
        try {
            return (ColumnBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
