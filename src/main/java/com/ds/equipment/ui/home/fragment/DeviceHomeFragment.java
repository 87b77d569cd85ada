/*
 * Shows the device home screen: a back button, a scan button that opens the barcode scanner once
 * storage and camera permissions are granted, a search bar that opens the search screen, and a tab
 * strip over a ViewPager. initView wires the clicks and then asks the presenter for the category
 * list. The presenter answers through getCategoryList, which rebuilds every page through initData.
 * Categories are sorted by descending weight and mapped to ScrollItem entries by
 * ColumnFragmentManager. Each entry supplies one page fragment and its tab title, so fragments and
 * titles stay index-aligned.
 */
package com.ds.equipment.ui.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.PermissionUtil;
import com.ds.equipment.R;
import com.ds.equipment.entity.DeviceCategoryListBean;
import com.ds.equipment.manager.ColumnFragmentManager;
import com.ds.equipment.ui.adapter.MyFragmentPagerAdapter;
import com.ds.equipment.ui.home.contract.DeviceCategoryContract;
import com.ds.equipment.ui.home.presenter.DeviceCategoryPresenter;
import com.ds.equipment.ui.scan.activity.ScanBarCodeActivity;
import com.ds.equipment.ui.search.activity.SearchActivity;
import com.ds.equipment.widget.PagerSlidingTabStrip;
import com.ds.equipment.widget.ScrollItem;
import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceHomeFragment extends BaseMvpFragment<DeviceCategoryPresenter> implements DeviceCategoryContract.View {
    /**
     * Page selected after each rebuild. It is only read in this class, so every rebuild of the
     * pager returns to the first page.
     */
    private int currentFragmentIndex = 0;
    /**
     * titles and fragments are parallel lists filled from itemList, so index i of each describes
     * the same tab.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<ScrollItem> itemList = new ArrayList<>();
    /**
     * Replaced by a new instance on every initData call.
     */
    private MyFragmentPagerAdapter adapter;

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.scan_image)
    ImageView scanImage;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.home_tab_layout)
    PagerSlidingTabStrip mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_home;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    protected DeviceCategoryPresenter getPresenter() {
        return new DeviceCategoryPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // 为了兼容5.0以上
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Clearing both elevation and Z translation removes the tab strip's shadow. The
            // version check matters because these setters only exist from API 21.
            mTabLayout.setElevation(0);
            mTabLayout.setTranslationZ(0);
        }
        imageBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        scanImage.setOnClickListener(v -> {
            // The scanner is started only from onPermissionGranted. A denial does nothing, so the
            // user stays on this screen.
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ScanBarCodeActivity.class);
                    getActivity().startActivity(intent);
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        });
        searchLl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("SearchType", "Device");
            intent.setClass(getActivity(), SearchActivity.class);
            getActivity().startActivity(intent);

        });
        // Requested last, after the views and click listeners exist, because the reply is handled
        // by initData, which uses mViewPager and mTabLayout.
        mPresenter.getCategoryList();
    }

    /**
     * Rebuilds all pages from scratch. The three lists are cleared first, so a repeated call does
     * not append duplicate tabs. Categories for which ColumnFragmentManager returns no ScrollItem
     * are dropped, so the tab count can be smaller than list.size(). Example: five categories
     * where one has no ScrollItem give four tabs, ordered by weight.
     */
    public void initData(List<DeviceCategoryListBean> list) {
        fragments.clear();
        titles.clear();
        itemList.clear();
        // sort reorders the caller's list in place, highest weight first.
        sort(list);
        for (int i = 0; i < list.size(); i++) {
            ScrollItem scrollItem = ColumnFragmentManager.getInstance().getScrollItemByCategory(list.get(i));
            if (scrollItem != null) {
                itemList.add(scrollItem);
            }
        }

        for (int i = 0; i < itemList.size(); i++) {
            ScrollItem scrollItem = itemList.get(i);
            fragments.add(scrollItem.getFragment());
            titles.add(scrollItem.getItemTitle());
        }
        // A new adapter is built on each rebuild rather than updating the previous one.
        adapter = new MyFragmentPagerAdapter(getContext(), getChildFragmentManager(), titles, fragments);
        mViewPager.setAdapter(adapter);
        // Removing before adding keeps exactly one copy of the listener attached when initData
        // runs more than once.
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Bound after setAdapter, so the strip is attached to a pager that already holds the new
        // pages.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(currentFragmentIndex);


    }

    /**
     * ViewPager切换页面的监听器
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Sorts in place by getWeight() in descending order and leaves a null or empty list untouched.
     * Collections.sort is stable, so equal weights keep their incoming order. Example: weights 3a,
     * 9, 3b become 9, 3a, 3b.
     */
    public void sort(List<DeviceCategoryListBean> list) {
        if (list == null || list.isEmpty()){
            return;
        }
        Collections.sort(list, new Comparator<DeviceCategoryListBean>() {
            @Override
            public int compare(DeviceCategoryListBean o1, DeviceCategoryListBean o2) {
                // A heavier item compares as smaller, which places it first.
                if (o1.getWeight() > o2.getWeight()) {
                    return -1;
                }
                if (o1.getWeight() < o2.getWeight()) {
                    return 1;
                }
                return 0;
            }
        });
    }


    /**
     * Presenter callback. An empty list leaves the current tabs as they are instead of clearing
     * them.
     */
    @Override
    public void getCategoryList(List<DeviceCategoryListBean> list) {
        if (!list.isEmpty()) {
            initData(list);
        }
    }
}
