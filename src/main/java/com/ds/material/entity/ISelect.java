/*
 * Contract for items that report whether they are currently selected.
 */
package com.ds.material.entity;

public interface ISelect {

    boolean isSelected();

}
