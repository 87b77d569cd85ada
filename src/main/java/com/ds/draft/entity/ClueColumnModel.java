/*
 * Column tree node read from JSON for the column select popup. Each node carries its own children
 * list, a type that marks title rows, and a client-side selection flag. Permission checks go
 * through ClueUserManager, and clone lets a caller copy a node while it still shares its child
 * list.
 */
package com.ds.draft.entity;

import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.draft.util.ClueUserManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClueColumnModel implements IColumnModel,Serializable {

    @SerializedName("children")
    private List<ClueColumnModel> children;

    @SerializedName("column_type")
    private int columnType;
    @SerializedName("id")
    private long id;
    @SerializedName("media_column_id")
    private long mediaColumnId;
    @SerializedName("name")
    private String name;
    @SerializedName("parent_id")
    private long parentId;
    private boolean isSelected;

    @Override
    public boolean hasPermission() {
        // Id 0 skips the permission lookup and is always allowed, for example a column built as
        // new ClueColumnModel(0, name).
        if (id == 0) {
            return true;
        }
        // Any other id needs the clue_creat permission for this column id.
        return ClueUserManager.getInstance().hasPermission(id, "clue_creat");
    }

    public ClueColumnModel() {

    }

    public ClueColumnModel(long id, String columnName) {
        this.id = id;
        name = columnName;

    }


    @Override
    public long getId() {
        return id;
    }

    /**
     * These setters take an int and widen it into the long fields, so ids beyond the int range can
     * only arrive through JSON.
     */
    public void setId(int id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public long getMediaColumnId() {
        return mediaColumnId;
    }

    public void setMediaColumnId(int mediaColumnId) {
        this.mediaColumnId = mediaColumnId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<? extends IColumnModel> getChildModels() {
        return children;
    }

    @Override
    public boolean isTitleColumn() {
        // Column type 2 marks a title row; every other value counts as a regular column.
        return columnType == 2;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ClueColumnModel> getChildren() {
        return children;
    }

    public void setChildren(List<ClueColumnModel> children) {
        this.children = children;
    }

    @Override
    public ClueColumnModel clone() {
        // super.clone gives a shallow copy, so the clone and the source share the same children
        // list. The fallback branch copies the fields by hand and also shares children.
        try {
            return (ClueColumnModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            ClueColumnModel child = new ClueColumnModel();
            child.isSelected = isSelected;
            child.children = children;
            child.columnType = columnType;
            child.id = id;
            child.mediaColumnId = mediaColumnId;
            child.name = name;
            return child;
        }
    }
}
