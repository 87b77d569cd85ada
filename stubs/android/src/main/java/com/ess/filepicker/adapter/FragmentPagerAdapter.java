/*
 * Stand-in for the FilePicker library's FragmentPagerAdapter (com.ess.filepicker): a pager adapter
 * of fragments, here simply AndroidX's FragmentPagerAdapter.
 */
package com.ess.filepicker.adapter;

import androidx.fragment.app.FragmentManager;

public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
