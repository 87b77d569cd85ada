/*
 * Hosts two order lists in a swipeable pager with a tab strip. The first tab is built with
 * newInstance(false) and the second with newInstance(true), and the back image finishes the host
 * activity.
 */
package com.ds.equipment.ui.order.fragment;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.adapter.CommonFragmentPagerAdapter;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 设备订单 - fragment
 */
public class DeviceOrderFragment extends BaseFragment {
    @BindView(R2.id.back_imgV)
    ImageView backImgV;

    @BindView(R2.id.tab_layout)
    PagerSlidingTabStrip tabLayout;

    @BindView(R2.id.content_pager)
    ViewPager contentPager;

    /**
     * titles and fragments are parallel lists: the title at each index labels the page at the same
     * index, so they must be added in pairs.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void initView() {
        backImgV.setOnClickListener(view -> getActivity().finish());

        titles.add("当前订单");
        DeviceOrderListFragment currentFragment = DeviceOrderListFragment.newInstance(false);
        fragments.add(currentFragment);

        titles.add("历史订单");
        DeviceOrderListFragment historyFragment = DeviceOrderListFragment.newInstance(true);
        fragments.add(historyFragment);

        // The pages are managed by the child fragment manager, so they belong to this fragment,
        // and the tab strip is attached only after the pager has its adapter.
        contentPager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(contentPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_order;
    }

    @Override
    protected void loadData() {

    }
}
