/*
 * Wraps a ColumnBean as a node of an expandable list, carrying its child wrappers and its depth in
 * the tree. getLevel returns that depth, so the level the adapter sees is the tree depth, and
 * every node reports the same item type 0.
 */
package com.ds.cms.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ColumnTreeWrapper extends AbstractExpandableItem<ColumnTreeWrapper> implements MultiItemEntity {

    ColumnBean column;
    int depth;

    public ColumnTreeWrapper(ColumnBean column, List<ColumnTreeWrapper> subColumns, int depth ) {
        this.column = column;
        this.depth = depth;
        setSubItems(subColumns);
    }

    public ColumnBean getColumn() {
        return column;
    }

    public int getDepth() {
        return depth;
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
