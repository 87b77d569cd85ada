/*
 * Selectable item; extending Cloneable keeps Object.clone from throwing
 * CloneNotSupportedException.
 */
package com.ds.anyicore.model;

public interface ISelect extends Cloneable {
    boolean isSelected();

    void setSelected(boolean selected);
}
