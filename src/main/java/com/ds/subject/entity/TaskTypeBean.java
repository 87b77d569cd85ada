/*
 * A task type (JSON of subject/internal/tasks/types): an id and a name, shown in the type choice
 * popup, where the key is the id and the content the name.
 */
package com.ds.subject.entity;

import com.ds.core.wedget.TypeChosePop.IfilterPot;

public class TaskTypeBean implements IfilterPot {

    private long id;
    private String name;
    private transient boolean selected;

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
