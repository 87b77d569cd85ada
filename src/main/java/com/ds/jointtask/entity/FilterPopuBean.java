/*
 * A local option of the joint-task state filter: the status value sent as "status", its label, and
 * whether it is the chosen one.
 */
package com.ds.jointtask.entity;

import com.ds.core.wedget.TypeChosePop.IfilterPot;

public class FilterPopuBean implements IfilterPot {

    private long key;
    private String content;
    private boolean selected;

    public FilterPopuBean(long key, String content, boolean selected) {
        this.key = key;
        this.content = content;
        this.selected = selected;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getKey() {
        return key;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setKey(long key) {
        this.key = key;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
