/*
 * Supplies the home page's tab fragments and their titles to a ViewPager from two caller-owned
 * parallel lists. The lists must be the same length, because a title is looked up at the same
 * position as its page.
 */
package com.norrenia.docx.app.ui.home.homepage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public HomePagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null){
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages, so getItem is never asked for a position in that
        // case.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null){
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
