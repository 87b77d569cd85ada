/*
 * Shows the monitor categories as tabbed pages. loadData asks the presenter for the categories.
 * The presenter calls getCategorySucceed back with the page fragments and titles, which are then
 * put into the pager and linked to the tab strip.
 */
package com.ds.jsrt.monitor.ui.monitor.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.R2;
import com.ds.jsrt.monitor.ui.monitor.adapter.MonitorPagerAdapter;
import com.ds.jsrt.monitor.ui.monitor.contract.MonitorContract;
import com.ds.jsrt.monitor.ui.monitor.presenter.MonitorPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MonitorPagerFragment extends BaseMvpFragment<MonitorContract.Presenter> implements MonitorContract.View{
    @BindView(R2.id.pager_tab)
    TabLayout pagerTab;
    @BindView(R2.id.content_vp)
    ViewPager contentVp;


    @Override
    protected int getLayoutId() {
        return R.layout.monitor_monitor_pager_fragment;
    }

    @Override
    protected void loadData() {
        mPresenter.getCategory();

    }

    @Override
    protected MonitorContract.Presenter getPresenter() {
        return new MonitorPresenter();
    }

    @Override
    public void getCategorySucceed(List<Fragment> fragments,List<String> strings) {
        // If the list fails the validity check, the pager is left untouched and no tabs are built.
        if (CommonUtils.isValidList(fragments)){
            // Keeps every category page alive offscreen, so switching tabs does not rebuild the
            // pages.
            contentVp.setOffscreenPageLimit(fragments.size());
            // The adapter must be set before setupWithViewPager, because the tab layout takes its
            // tab titles from this adapter.
            contentVp.setAdapter(new MonitorPagerAdapter(getChildFragmentManager(),fragments,strings));
            pagerTab.setupWithViewPager(contentVp);
            contentVp.setCurrentItem(0);
        }
    }
}
