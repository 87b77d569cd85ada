/*
 * Represents one node in a tree of columns, with a title, a column id, a selection flag, a
 * canShared flag and a list of child nodes.
 */
package com.ds.material.entity;

import java.util.ArrayList;
import java.util.List;

public class SharedColumnTreeBean {
    /**
     * children starts as an empty list so that hasChildren works on a new node; setChildren must
     * get a non-null list, because hasChildren calls isEmpty on it.
     */
    private List<SharedColumnTreeBean> children = new ArrayList<>();
    /**
     * These fields are package-private, so other classes in this package can read and set them
     * directly as well as through the accessors.
     */
    String title;
    long columnId;
    boolean isSelected;
    boolean canShared; // 是否可以被分享

    public List<SharedColumnTreeBean> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public String getTitle() {
        return title;
    }

    public long getColumnId() {
        return columnId;
    }

    public void setChildren(List<SharedColumnTreeBean> children) {
        this.children = children;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColumnId(long columnId) {
        this.columnId = columnId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCanShared() {
        return canShared;
    }

    public void setCanShared(boolean canShared) {
        this.canShared = canShared;
    }
}
