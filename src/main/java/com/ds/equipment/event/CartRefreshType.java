/*
 * Event value carrying one int count, fixed at construction, for a cart refresh.
 */
package com.ds.equipment.event;

public class CartRefreshType {
    private int count;

    public CartRefreshType(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
