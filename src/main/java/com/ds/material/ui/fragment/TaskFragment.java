/*
 * Hosts three tabs (upload, distribution and push tasks) over a ViewPager, each page a separate
 * fragment, and announces the active tab as an EventBus string event. loadData builds the tabs,
 * fragments and adapter, and installs the tab listener. position records the selected tab so
 * onResume can repost the matching event. Choosing any tab other than the first also dismisses a
 * popup owned by the upload-task fragment.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.ui.adapter.MyFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TaskFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TaskFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R2.id.task_tab_layout)
    EnhanceTabLayout taskTabLayout;
    @BindView(R2.id.task_viewPage)
    ViewPager taskViewPage;
    private List<Fragment> mFragments;
    /**
     * Index of the selected tab, 0 to 2; it starts at 0, so uploadTask is posted until another tab
     * is picked.
     */
    private int position;
    /**
     * Kept apart from mFragments so that tab changes can call disMissShPop on it directly.
     */
    private UploadTaskFragment uploadTaskFragment;

    public TaskFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TaskFragment.
     */
    public static TaskFragment newInstance(String param1, String param2) {
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void loadData() {
        // Tab titles come in a fixed order; the fragment order below and the event strings rely on
        // that same order.
        String[] tabName = {getResources().getString(R.string.upload_task), getResources().getString(R.string.distribution_task), getResources().getString(R.string.push_task)};
        for (int i = 0; i < tabName.length; i++) {
            taskTabLayout.addTab(tabName[i]);
        }

        mFragments = new ArrayList<Fragment>();
        uploadTaskFragment = new UploadTaskFragment();
        mFragments.add(uploadTaskFragment);
        mFragments.add(new DistriTaskFragment());
        mFragments.add(new PushTaskFragment());
        // The first tab is announced as soon as the pages are built, before any selection event
        // fires.
        EventBus.getDefault().post("uploadTask");
        position = 0;
        // The adapter uses this fragment's child manager, not the activity's fragment manager.
        MyFragmentAdapter mFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), mFragments, new String[]{getResources()
                .getString(R.string.upload_task),getResources().getString(R.string.distribution_task),getResources().getString(R.string.push_task)});
        taskViewPage.setAdapter(mFragmentAdapter);
        // Page swipes move the indicator of the inner TabLayout, and setupWithViewPager links tab
        // taps to pages.
        taskViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(taskTabLayout.getTabLayout()));
        taskTabLayout.setupWithViewPager(taskViewPage);
        taskTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index maps to event: 0 uploadTask, 1 downloadTask, 2 pushTask; e.g. picking
                // the distribution tab posts downloadTask.
                if (tab.getPosition() == 0) {
                    position = 0;
                    EventBus.getDefault().post("uploadTask");
                } else if (tab.getPosition() == 1) {
                    position = 1;
                    EventBus.getDefault().post("downloadTask");
                } else if (tab.getPosition() == 2) {
                    position = 2;
                    EventBus.getDefault().post("pushTask");
                }
                // Leaving the upload tab closes its popup.
                if (position != 0) {
                    uploadTaskFragment.disMissShPop();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("TAG", "onTabUnselected: " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("TAG", "onTabReselected: " + tab.getPosition());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the event for the last selected tab each time the fragment resumes, so listeners
        // learn the current tab again.
        if (position == 0) {
            position = 0;
            EventBus.getDefault().post("uploadTask");
        } else if (position == 1) {
            position = 1;
            EventBus.getDefault().post("downloadTask");
        } else if (position == 2) {
            position = 2;
            EventBus.getDefault().post("pushTask");
        }


    }

    @Override
    protected void initView() {

    }
}
