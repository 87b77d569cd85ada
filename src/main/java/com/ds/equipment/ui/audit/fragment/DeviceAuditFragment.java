/*
 * Shows audit records in two tabbed pages, pending and already audited, inside a pager whose tab
 * strip follows it, and the back image closes the hosting activity. Both pages are
 * DeviceAuditListFragment instances that differ only in the boolean given to newInstance. The
 * titles and fragments lists are filled in step, so index i of one labels index i of the other in
 * the pager adapter.
 */
package com.ds.equipment.ui.audit.fragment;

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

public class DeviceAuditFragment extends BaseFragment {

    @BindView(R2.id.back_imgV)
    ImageView backImgV;
    @BindView(R2.id.tab_layout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R2.id.content_pager)
    ViewPager contentPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_audit;
    }

    @Override
    protected void initView() {
        backImgV.setOnClickListener(v -> getActivity().finish());

        //未审核
        titles.add("待审核");
        // false selects the pending filter in the list fragment, and true below selects the
        // passed-or-rejected filter.
        DeviceAuditListFragment deviceAuditList = DeviceAuditListFragment.newInstance(false);
        fragments.add(deviceAuditList);

        //已审核
        titles.add("已审核");
        DeviceAuditListFragment deviceAuditedList = DeviceAuditListFragment.newInstance(true);
        fragments.add(deviceAuditedList);

        // The child fragment manager owns the pages because they are nested in this fragment, and
        // the tab strip is attached only after the adapter is set, so the pager already holds both
        // pages.
        contentPager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(contentPager);
    }

    @Override
    protected void loadData() {

    }
}
