/*
 * One column of the column tree (media/internal/columns/all and its move/operation variants).
 * Columns form a tree through parent_id (0 for a top column); type 2 marks a column that holds
 * no material of its own. select, visible and allColumn are screen-side flags that the popups and
 * lists set; allColumn marks the synthetic "all columns" entry built with the name constructor.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class AllColumnsBean implements Serializable {

    private long id;
    private String name;
    private long parent_id;
    private int type;
    private int privacy;
    private boolean is_member;
    private boolean has_permission;
    private List<String> member_permissions;

    private boolean select;
    private boolean visible;
    private boolean allColumn;

    public AllColumnsBean() {
    }

    public AllColumnsBean(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public int getType() {
        return type;
    }

    public int getPrivacy() {
        return privacy;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    public boolean isHas_permission() {
        return has_permission;
    }

    /**
     * Never null: a column sent without permissions has none.
     */
    public List<String> getMember_permissions() {
        if (member_permissions == null) {
            member_permissions = new java.util.ArrayList<>();
        }
        return member_permissions;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isAllColumn() {
        return allColumn;
    }

    public void setAllColumn(boolean allColumn) {
        this.allColumn = allColumn;
    }
}
