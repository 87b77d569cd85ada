/*
 * Top screen for device groups. It has a back button, a search bar that opens SearchActivity with
 * SearchType Group, and a tab pager with one DeviceGroupListFragment per category. initView sets
 * up the header actions and asks the presenter for the category list. The reply builds the tabs,
 * with a 全部 tab first and then one tab per category.
 */
package com.ds.equipment.ui.group.fragment;

import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.CollectionUtil;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.equipment.ui.adapter.MyFragmentPagerAdapter;
import com.ds.equipment.ui.group.contract.DeviceGroupContract;
import com.ds.equipment.ui.group.presenter.DeviceGroupPresenter;
import com.ds.equipment.ui.search.activity.SearchActivity;
import com.ds.equipment.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupFragment extends BaseMvpFragment<DeviceGroupPresenter> implements DeviceGroupContract.View {

    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.search_ll)
    LinearLayout searchLl;
    @BindView(R2.id.home_tab_layout)
    PagerSlidingTabStrip mTabLayout;
    @BindView(R2.id.pager)
    ViewPager mViewPager;

    /**
     * Never changed in the shown code, so the first tab is selected each time the pager is built.
     */
    private int currentFragmentIndex = 0;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_group;
    }

    @Override
    protected DeviceGroupPresenter getPresenter() {
        return new DeviceGroupPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Elevation and translationZ exist only from Lollipop, hence the check; setting them to
        // zero removes the tab strip's shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTabLayout.setElevation(0);
            mTabLayout.setTranslationZ(0);
        }

        imageBack.setOnClickListener(view -> getActivity().finish());
        searchLl.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("SearchType", "Group");
            intent.setClass(getActivity(), SearchActivity.class);
            getActivity().startActivity(intent);
        });

        mPresenter.queryCategoryList();
    }

    @Override
    public void queryCategoryListSuccessed(List<DeviceModelBean> list) {
        // An empty reply leaves the pager without an adapter, so no tabs appear.
        if (!CollectionUtil.isEmpty(list)) {
            initViewPaper(list);
        }
    }

    /**
     * Clears titles and fragments first, so a second reply replaces the tabs instead of adding to
     * them. Both lists grow together and stay matched by index.
     */
    private void initViewPaper(List<DeviceModelBean> list) {
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // The 全部 tab is given -1 as its id; each category tab uses that category's own id.
        fragments.add(DeviceGroupListFragment.newInstance(-1L));
        for (DeviceModelBean bean : list) {
            titles.add(bean.getName());
            fragments.add(DeviceGroupListFragment.newInstance(bean.getId()));
        }

        // Uses the child fragment manager, because the pages live inside this fragment.
        adapter = new MyFragmentPagerAdapter(getContext(), getChildFragmentManager(), titles, fragments);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(currentFragmentIndex);
    }
}
