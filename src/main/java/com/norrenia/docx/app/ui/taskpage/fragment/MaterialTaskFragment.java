/*
 * Hosts a five-page task screen: loadData fills the tab strip with five titles, asks the material
 * service for one fragment per title, and gives both lists to a pager adapter in the same order,
 * so tab i, title i and page i always refer to the same task kind. The tab strip and the pager are
 * then linked so that each follows the other. getSearchFlag reads the pager's current position and
 * turns it into a number, which the enclosing task center passes to the material search screen.
 */
package com.norrenia.docx.app.ui.taskpage.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norrenia.docx.app.R;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.service.material.MaterialService;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialTaskFragment extends BaseFragment {

    @BindView(R.id.material_task_layout)
    EnhanceTabLayout materialTaskLayout;
    @BindView(R.id.material_task_viewPage)
    ViewPager materialTaskViewPage;
    /**
     * Pages in tab order, built once in loadData and handed to the adapter by reference.
     */
    private List<Fragment> mFragments;

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // Titles for the tab strip; their order must match the order in which fragments are added
        // below.
        String[] stringArray = {getResources().getString(R.string.my_upload), getResources().getString(R.string.download_apply), getResources().getString(R.string.my_push), getResources().getString(R.string.upload_audit), getResources().getString(R.string.download_audit)};
        for (int i = 0; i < stringArray.length; i++) {
            materialTaskLayout.addTab(stringArray[i]);
        }
        mFragments = new ArrayList<>();
        // All five pages come from the same service; if a call throws, pages already added are
        // kept and the later ones are skipped.
        try {
            mFragments.add(ModuleContext.getInstance().getServiceInstance(MaterialService.class).getMaterialUploadTaskFragment());
            mFragments.add(ModuleContext.getInstance().getServiceInstance(MaterialService.class).getMaterialDownloadTaskFragment());
            mFragments.add(ModuleContext.getInstance().getServiceInstance(MaterialService.class).getMaterialPushTaskFragment());
            mFragments.add(ModuleContext.getInstance().getServiceInstance(MaterialService.class).getMaterialUploadAuditFragment());
            mFragments.add(ModuleContext.getInstance().getServiceInstance(MaterialService.class).getMaterialDownloadAuditFragment());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same titles, in the same order, used by the adapter as page titles.
        String[] strings = {getResources().getString(R.string.my_upload), getResources().getString(R.string.download_apply), getResources().getString(R.string.my_push), getResources().getString(R.string.upload_audit), getResources().getString(R.string.download_audit)};
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), mFragments, strings);
        materialTaskViewPage.setAdapter(adapter);
        // Keeps the selected tab and its indicator following swipes between pages.
        materialTaskViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(materialTaskLayout.getTabLayout()));
        materialTaskLayout.setupWithViewPager(materialTaskViewPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_task;
    }

    /**
     * Serves pages and titles by position from the lists it is given; the page list's size sets
     * the page count, so the titles array must be at least that long.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;
        private String[] mTitles;

        /**
         * Leaves the page list and the titles null, and getCount reads the list, so only the
         * three-argument constructor yields a usable adapter.
         */
        public MyFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            this.mFragmentList = fragmentList;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    /**
     * Maps pager positions 0 to 4 onto 6 to 10, e.g. position 3 gives 9; any other position keeps
     * the default 6.
     */
    public int getSearchFlag() {
        int i = materialTaskViewPage.getCurrentItem();
        int Flag = 6;
        switch (i) {
            case 0:
                Flag = 6;
                break;
            case 1:
                Flag = 7;
                break;
            case 2:
                Flag = 8;
                break;
            case 3:
                Flag = 9;
                break;
            case 4:
                Flag = 10;
                break;
        }
        return Flag;
    }
}
