/*
 * Holds a display name and a can_click flag. The no-argument constructor leaves the name null and
 * the flag false, so an item stays unclickable until set otherwise.
 */
package com.ds.material.entity;

public class MoreListBean {
    private String name;
    private boolean can_click;

    public MoreListBean() {
    }

    public MoreListBean(String name, boolean can_click) {
        this.name = name;
        this.can_click = can_click;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCan_click() {
        return can_click;
    }

    public void setCan_click(boolean can_click) {
        this.can_click = can_click;
    }
}
