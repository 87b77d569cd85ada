/*
 * A state a subject under review can be sent back to (JSON of subjects/{id}/revoke/status): the
 * status value, sent back as the audit's status, and its name.
 */
package com.ds.subject.entity;

import com.ds.core.wedget.TypeChosePop.IfilterPot;

public class SjRevokeStateBean implements IfilterPot {

    private long status;
    private String name;
    private transient boolean selected;

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public long getKey() {
        return status;
    }

    @Override
    public void setContent(String content) {
        this.name = content;
    }

    @Override
    public void setKey(long key) {
        this.status = key;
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
