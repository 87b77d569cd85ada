/*
 * Shows a second level of category tabs. It takes one category as an argument, sorts its
 * sub-categories by descending weight, and turns each one into a page fragment and a tab title
 * through ColumnFragmentManager. onViewCreated finds the views, then initData, getData and
 * initView build a FragmentStatePagerAdapter and a TabLayout with custom tab views. The pager's
 * current item indexes into fragments, so hidden-state and user-visible-hint changes are passed on
 * to the child that is on screen.
 */
package com.ds.equipment.ui.home.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ds.equipment.R;
import com.ds.equipment.entity.DeviceCategoryListBean;
import com.ds.equipment.manager.ColumnFragmentManager;
import com.ds.equipment.widget.ScrollItem;
import com.ds.fragmentbackhandler.BackHandlerHelper;
import com.ds.fragmentbackhandler.FragmentBackHandler;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubPagerFragment extends Fragment implements FragmentBackHandler {
    /**
     * Index-aligned with titles: position i holds the page whose tab shows titles.get(i).
     */
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    protected ArrayList<String> titles = new ArrayList<>();
    /**
     * Selects the tab layout in initView. Nothing in this class sets it to false, so
     * tablayout_text_layout is used unless a subclass changes it.
     */
    protected boolean isShowTabBg = true;
    protected ViewPager pagerFragment;
    protected TabLayout tabText;
    protected RelativeLayout relativeHeader;
    private LinearLayout linearContainer;
    private DeviceCategoryListBean subEntry;

    public SubPagerFragment() {
    }

    /**
     * The "key" argument name must match the one read in onViewCreated.
     */
    public static SubPagerFragment newInstance(DeviceCategoryListBean subEntry) {
        Bundle args = new Bundle();
        args.putSerializable("key", subEntry);
        SubPagerFragment fragment = new SubPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the hidden state to the visible child only, as its user-visible hint. A non-empty
     * fragments list means the views were already found, so pagerFragment is set.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this.fragments.size() > 0) {
            this.fragments.get(this.pagerFragment.getCurrentItem()).setUserVisibleHint(!hidden);
        }

    }

    /**
     * The fragments.size() check matters because this can be called before onViewCreated, while
     * pagerFragment is still null.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.fragments.size() > 0 && this.fragments.get(this.pagerFragment.getCurrentItem()).isResumed()) {
            this.fragments.get(this.pagerFragment.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }

    }

    public boolean onBackPressed() {
        // A true result from BackHandlerHelper is returned to the caller as this fragment's own
        // result.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_pager, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.subEntry = (DeviceCategoryListBean) bundle.getSerializable("key");

        }
        this.linearContainer = (LinearLayout) view.findViewById(R.id.linear_container);
        this.tabText = (TabLayout) view.findViewById(R.id.tab_frag);
        this.pagerFragment = (ViewPager) view.findViewById(R.id.pager_frag);
        // A transparent ripple colour means pressing a tab shows no ripple.
        this.tabText.setTabRippleColor(ColorStateList.valueOf(this.getContext().getResources().getColor(R.color.transparent)));
        initData();
    }

    public void initData() {
        // Nothing is built when the argument is missing or has no sub-categories, which leaves an
        // empty pager and tab bar.
        if (this.subEntry != null && this.subEntry.getSubList() != null && !this.subEntry.getSubList().isEmpty()) {
            getData(this.subEntry.getSubList());
        }
    }

    private void getData(List<DeviceCategoryListBean> list) {
        // Fresh lists replace the fields instead of being cleared. sort then reorders subEntry's
        // own sub-list in place.
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        sort(list);
        for (int i = 0; i < list.size(); i++) {
            // Each page and its title are appended in the same order, so their indices match.
            ScrollItem scrollItem = ColumnFragmentManager.getInstance().getScrollItemByCategory(list.get(i));
            fragments.add(scrollItem.getFragment());
            titles.add(scrollItem.getItemTitle());
        }
        initView();
    }

    public void initView() {
        try {
            // Proceeds only when both lists exist and have equal length. Any exception while
            // building is caught and printed rather than thrown.
            if (this.fragments != null && this.titles != null && this.fragments.size() == this.titles.size()) {
                this.pagerFragment.setAdapter(new SubPagerFragment.MyFragmentPagerAdapter(this.getChildFragmentManager(), this.fragments, this.titles));
                // Keeps up to three pages on each side of the current one alive instead of
                // destroying them.
                this.pagerFragment.setOffscreenPageLimit(3);
                this.pagerFragment.addOnPageChangeListener(new SubPagerFragment.MyOnPageChangeListener());
                // setupWithViewPager creates one tab per adapter page from getPageTitle. The loops
                // below then give each of those tabs a custom view.
                this.tabText.setupWithViewPager(this.pagerFragment);
                this.tabText.setTabMode(0);
                this.pagerFragment.setCurrentItem(0);
                int i;
                // true selects tablayout_text_layout and false selects
                // tablayout_text_layout_normal. Both put titles.get(i) into tablayout_txt.
                if (this.isShowTabBg) {
                    for (i = 0; i < this.titles.size(); ++i) {
                        TabLayout.Tab tab = this.tabText.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(this.getTabView0(this.getActivity(), i));
                        }
                    }
                } else {
                    for (i = 0; i < this.titles.size(); ++i) {
                        TabLayout.Tab tab = this.tabText.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(this.getTabView(this.getActivity(), i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public View getTabView(Context context, int position) {
        // Inflated with a null parent and later attached to the tab through setCustomView.
        View v = LayoutInflater.from(context).inflate(R.layout.tablayout_text_layout_normal, null);
        TextView tv = (TextView) v.findViewById(R.id.tablayout_txt);
        tv.setText(this.titles.get(position));
        return v;
    }

    public View getTabView0(Context context, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tablayout_text_layout, null);
        TextView tv = (TextView) v.findViewById(R.id.tablayout_txt);
        tv.setText(this.titles.get(position));
        return v;
    }

    /**
     * Same ordering as DeviceHomeFragment.sort: descending weight, stable for ties, and no change
     * for null or empty input.
     */
    public void sort(List<DeviceCategoryListBean> list) {
        if (list == null || list.isEmpty()){
            return;
        }
        Collections.sort(list, new Comparator<DeviceCategoryListBean>() {
            @Override
            public int compare(DeviceCategoryListBean o1, DeviceCategoryListBean o2) {

                if (o1.getWeight() > o2.getWeight()) {
                    return -1;
                } else if (o1.getWeight() < o2.getWeight()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * All callbacks are empty, so page changes have no side effects.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public MyOnPageChangeListener() {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * getItem returns the prebuilt Fragment instances held in the list rather than creating new
     * ones. With the one-argument constructor the lists stay null, so getCount returns 0.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        public Fragment getItem(int position) {
            return this.fragments != null ? this.fragments.get(position) : null;
        }

        public int getCount() {
            return this.fragments == null ? 0 : this.fragments.size();
        }

        public CharSequence getPageTitle(int position) {
            // Falls back to the default page title when no titles list was given.
            return this.titles != null ? this.titles.get(position) : super.getPageTitle(position);
        }
    }
}
