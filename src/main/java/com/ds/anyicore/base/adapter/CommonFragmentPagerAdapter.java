/*
 * ViewPager adapter over a fixed list of fragments and optional titles (core's
 * CommonFragmentPagerAdapter).
 */
package com.ds.anyicore.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class CommonFragmentPagerAdapter extends com.ds.core.adapter.CommonFragmentPagerAdapter {

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
