/*
 * Contract for items that hold a selected flag and are also marked Cloneable.
 */
package com.ds.core.model;

/**
 * 可选中接口
 */
public interface ISelect extends Cloneable {
    boolean isSelected();

    void setSelected(boolean selected);
}
