package com.ds.xedit.entity;

/**
 * A column of the material library, with its parent (0 for a top-level column) and whether it
 * is the one chosen in the column picker.
 */
public class XEditColumn {
    private long id;
    private String name;
    private long parentId;
    private boolean selected;

    public XEditColumn(long id, String name, long parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
