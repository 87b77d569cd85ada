/*
 * A column of the flat column list that ColumnsPop browses level by level: children point at
 * their parent through parent_id (0 for a root); select marks the picked one.
 */
package com.ds.clue.entity;

import java.io.Serializable;

public class NewsColumnsBean implements Serializable {
    private long id;
    private String name;
    private long parent_id;
    private transient boolean select;

    /**
     * A placeholder crumb that only shows a name, e.g. "请选择".
     */
    public NewsColumnsBean(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParent_id() {
        return parent_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
