/*
 * Serves a fixed list of fragments and optional tab titles to a ViewPager, with the state-saving
 * page handling of FragmentStatePagerAdapter.
 */
package com.ds.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * description：通用ViewPager
 */
public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * With this constructor both lists stay null, so the pager reports zero pages.
     */
    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given they need an entry for every fragment index, or get throws.
        if (titles != null) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
