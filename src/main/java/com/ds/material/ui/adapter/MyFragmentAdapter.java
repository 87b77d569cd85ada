/*
 * Pages a fixed list of fragments for a ViewPager, with one title per page for the tab strip.
 */
package com.ds.material.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    private String[] mTitles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        // With this behavior, pages beside the shown one stay at STARTED, so only the visible
        // fragment is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = fragmentList;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list's own instances are returned, and FragmentPagerAdapter asks only for pages it
        // has not attached yet.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title array is indexed with the same position, so it needs at least as many entries
        // as the fragment list, or this throws.
        return mTitles[position];
    }
}
