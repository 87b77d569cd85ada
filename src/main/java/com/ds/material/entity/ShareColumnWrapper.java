/*
 * Wraps one SharedColumnTreeBean as a row in an expandable list from the
 * BaseRecyclerViewAdapterHelper library, carrying the row's depth and the child rows it passes to
 * setSubItems. getLevel returns that depth, and every row reports item type 0, so all rows share
 * one view type.
 */
package com.ds.material.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShareColumnWrapper extends AbstractExpandableItem<ShareColumnWrapper> implements MultiItemEntity, ISelect {
    private SharedColumnTreeBean columnsBean;
    private int depth;
    /**
     * This is the selection state of the row, kept apart from the wrapped bean's own isSelected
     * flag, so setting one does not change the other.
     */
    private boolean isSelected; // 是否被选中

    public ShareColumnWrapper(SharedColumnTreeBean columnsBean, int depth, List<ShareColumnWrapper> nextLevels) {
        this.columnsBean = columnsBean;
        this.depth = depth;
        setSubItems(nextLevels);
    }

    public int getDepth() {
        return depth;
    }

    public SharedColumnTreeBean getColumnsBean() {
        return columnsBean;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return depth;
    }
}
