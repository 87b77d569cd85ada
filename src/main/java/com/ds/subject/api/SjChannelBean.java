/*
 * A publishing target (channel) a subject can be meant for (JSON of subjects/publish/targets): an
 * id and a name, chosen in a multiple-choice popup.
 */
package com.ds.subject.api;

import com.ds.core.wedget.TypeChosePop.IfilterPot;

public class SjChannelBean implements IfilterPot {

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
