/*
 * One tab of a category pager: the title shown on the tab and the page fragment behind it.
 */
package com.ds.equipment.widget;

import androidx.fragment.app.Fragment;

public class ScrollItem {
    private final String itemTitle;
    private final Fragment fragment;

    public ScrollItem(String itemTitle, Fragment fragment) {
        this.itemTitle = itemTitle;
        this.fragment = fragment;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
