/*
 * A department (JSON of subject/internal/tasks/departments): an id and a name, shown in the
 * department filter and choice popups, where the key is the id and the content the name.
 */
package com.ds.subject.entity;

import com.ds.core.wedget.TypeChosePop.IfilterPot;

public class DeptsBean implements IfilterPot {

    private long id;
    private String name;
    private transient boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public long getKey() {
        return id;
    }

    @Override
    public void setContent(String content) {
        this.name = content;
    }

    @Override
    public void setKey(long key) {
        this.id = key;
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
