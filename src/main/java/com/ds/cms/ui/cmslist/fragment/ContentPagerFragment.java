/*
 * Builds a tabbed ViewPager of six CmsListFragment pages, each created with its own integer
 * argument and given a title. MyFragmentPagerAdapter serves the pages and their titles from two
 * parallel lists, and setupWithViewPager turns those titles into tabs. loadData opens the first
 * page.
 */
package com.ds.cms.ui.cmslist.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.core.base.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ContentPagerFragment extends BaseFragment {
    @BindView(R2.id.tab_item)
    TabLayout tabItem;
    @BindView(R2.id.pager_content)
    ViewPager pagerContent;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setData();
        // The adapter is attached only when both lists have the same length. This keeps
        // titles.get(position) in step with fragments.get(position) in the adapter.
        if (fragments != null && titles != null && fragments.size() == titles.size()) {
            pagerContent.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
            tabItem.setupWithViewPager(pagerContent);
        }
    }

    private void setData() {
        // The arguments go 0, 5, 1, 2, 4, 3 in tab order, so a tab's position is not the value
        // passed to newInstance.
        fragments.add(CmsListFragment.newInstance(CmsListFragment.ALL));
        titles.add("所有");
        fragments.add(CmsListFragment.newInstance(CmsListFragment.DRAFT));
        titles.add("草稿");
        fragments.add(CmsListFragment.newInstance(CmsListFragment.AUDIT));
        titles.add("待审核");
        fragments.add(CmsListFragment.newInstance(CmsListFragment.UN_PUBLISH));
        titles.add("待发布");
        fragments.add(CmsListFragment.newInstance(CmsListFragment.PUBLISHED));
        titles.add("已发布");
        fragments.add(CmsListFragment.newInstance(CmsListFragment.REJECT));
        titles.add("驳回");
    }

    @Override
    protected void loadData() {
        // Sets page 0 explicitly, which selects the first tab.
        pagerContent.setCurrentItem(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.content_pager_fragment;
    }

    /**
     * Static, so it keeps no reference to the outer fragment. It shares the outer lists rather
     * than holding copies of them.
     */
    private static class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<String> titles;
        private ArrayList<Fragment> fragments;

        /**
         * With this constructor fragments stays null, so getCount returns 0 and the pager shows no
         * pages.
         */
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            if (this.fragments != null) {
                return this.fragments.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return this.fragments == null ? 0 : this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the base title only when no title list was given. With a list, an
            // index past its end throws.
            if (titles != null) {
                return this.titles.get(position);
            }
            return super.getPageTitle(position);
        }
    }
}
