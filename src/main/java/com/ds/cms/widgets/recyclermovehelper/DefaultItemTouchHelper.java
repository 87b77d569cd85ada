/*
 * An ItemTouchHelper that keeps its own reference to the callback it was built with, so subclasses
 * can read it back.
 */
package com.ds.cms.widgets.recyclermovehelper;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {

    private Callback callback;

    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * 得到当前的回调
     */
    public Callback getCallback() {
        return callback;
    }
}
