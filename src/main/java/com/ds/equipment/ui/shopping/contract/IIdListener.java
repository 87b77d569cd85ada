/*
 * Callback that receives a single int id.
 */
package com.ds.equipment.ui.shopping.contract;

public interface IIdListener {
    void onId(int id);
}
