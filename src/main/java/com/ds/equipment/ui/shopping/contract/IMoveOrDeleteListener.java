/*
 * Callbacks for removing a row by position and for moving one row between positions.
 */
package com.ds.equipment.ui.shopping.contract;

public interface IMoveOrDeleteListener {
    void onItemDelete(int position);

    void onItemMove(int fromPosition, int toPosition);
}
