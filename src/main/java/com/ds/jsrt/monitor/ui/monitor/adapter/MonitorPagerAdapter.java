/*
 * Pager adapter that serves a caller-supplied list of page fragments, with a parallel list of tab
 * titles. When the fragment list fails the validity check, the adapter reports zero pages. When
 * the title list fails it, titles fall back to the base class.
 */
package com.ds.jsrt.monitor.ui.monitor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ds.core.utils.CommonUtils;

import java.util.List;

public class MonitorPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Stored as given and not copied, so any later changes the caller makes to the list are seen
     * here.
     */
    private List<Fragment> fragments;
    /**
     * Titles are matched to pages by index. A title list shorter than the fragment list makes get
     * throw for the extra positions.
     */
    private List<String> strings;


    public MonitorPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> strings) {
        super(fm);
        this.fragments = fragments;
        this.strings = strings;
    }

    @Override
    public Fragment getItem(int position) {
        if (CommonUtils.isValidList(fragments)){
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (CommonUtils.isValidList(fragments)){
            return fragments.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (CommonUtils.isValidList(strings)){
            return strings.get(position);
        }
        return super.getPageTitle(position);
    }
}
