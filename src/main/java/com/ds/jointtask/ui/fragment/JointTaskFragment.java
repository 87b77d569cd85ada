/*
 * Hosts the joint-task tabs. On creation it asks the server for departments, and whether the reply
 * is non-empty decides if a third "all tasks" tab joins the "created by me" and "received by me"
 * tabs. setView then builds the child list fragments, the tab titles and a pager adapter, and
 * connects the tab layout to the ViewPager. Until the request answers, only the loading text is
 * visible.
 */
package com.ds.jointtask.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.jointtask.R;
import com.ds.jointtask.R2;
import com.ds.jointtask.api.JointTaskApi;
import com.ds.jointtask.entity.DeptsBean;
import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class JointTaskFragment extends BaseFragment {
    /**
     * Filled in setView. Its order must match the titles array, because the adapter indexes both
     * with the same position.
     */
    private List<Fragment> mFragments;
    @BindView(R2.id.joint_task_layout)
    EnhanceTabLayout jointTaskLayout;
    @BindView(R2.id.joint_task_viewPage)
    ViewPager jointTaskViewPage;
    @BindView(R2.id.joint_task_loding)
    TextView jointTaskLoding;
    /**
     * Tags the departments request; toString is taken at construction, so the tag is this
     * instance's own and onDestroyView cancels no other request.
     */
    private final String deptsTag = toString();

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_joint_task;
    }

    @Override
    protected void initView() {
        // The outcome of this request decides the tab layout. An error is handled like an empty
        // list, so the user still gets the two personal tabs.
        RxHttpUtils.createApi(JointTaskApi.class)
                .getDepts()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DeptsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setView(false);
                    }
                    @Override
                    protected void onSuccess(List<DeptsBean> deptsBeans) {
                        // A non-empty department list adds the third tab; null or empty gives two
                        // tabs.
                        setView(!CollectionUtil.isEmpty(deptsBeans));
                    }

                    @Override
                    protected String setTag() {
                        return deptsTag;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // An answer after this would touch views that are gone; a rebuilt view asks again in
        // initView.
        RxHttpUtils.cancel(deptsTag);
        super.onDestroyView();
    }

    private void setView(boolean deptByMe) {
        jointTaskLoding.setVisibility(View.GONE);
        mFragments = new ArrayList<>();
        mFragments.add(JointTaskListFragment.newInstance(JointTaskListFragment.ME_CREAT_TASK));
        mFragments.add(JointTaskListFragment.newInstance(JointTaskListFragment.ME_GET_TASK));
        String[] mTitles;
        if (deptByMe) {
            mFragments.add(JointTaskListFragment.newInstance(JointTaskListFragment.ALL_JOINT_TASK));
            mTitles = new String[]{getResources().getString(R.string.joint_task_my_creat), getResources().getString(R.string.joint_task_my_get), getResources().getString(R.string.joint_task_all)};
        } else {
            mTitles = new String[]{getResources().getString(R.string.joint_task_my_creat), getResources().getString(R.string.joint_task_my_get)};
        }
        for (int i = 0; i < mTitles.length; i++) {
            jointTaskLayout.addTab(mTitles[i]);
        }
        // With at most three pages, a limit of 3 keeps every tab's fragment alive, so switching
        // tabs does not rebuild a list or reset its filters.
        jointTaskViewPage.setOffscreenPageLimit(3);
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
        jointTaskViewPage.setAdapter(mAdapter);
        // Lets page swipes update the selected tab of the inner TabLayout.
        jointTaskViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(jointTaskLayout.getTabLayout()));
        jointTaskLayout.setupWithViewPager(jointTaskViewPage);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Pager adapter backed by the fragment list and titles passed in. The page count comes from
     * the list, and each title is read at the same index.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragmentList;
        private String[] mTitles;

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            mFragmentList = fragmentList;
            mTitles = titles;
        }

        @NonNull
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
}
