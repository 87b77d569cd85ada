/*
 * Holds the upload-review and download-review pages in a ViewPager with matching tabs. The
 * optional "choose" argument is handed on to the upload page when it is not empty. Each time the
 * selected tab changes, an EventBus string is posted ("uploadSH" or "downloadSH") so subscribers
 * know which side is showing. Tabs, pages and titles all follow the same order: upload first, then
 * download.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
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
 * 上传/下载审核 容器类fragment
 */
public class ShenheFragment extends BaseFragment {
    @BindView(R2.id.shenhe_tab_layout)
    EnhanceTabLayout shenheTabLayout;
    @BindView(R2.id.shenhe_viewPage)
    ViewPager shenheViewPage;
    private List<Fragment> mFragments;
    /**
     * Optional value for the upload page, read from the "choose" argument in onCreate.
     */
    private String choose;

    public static ShenheFragment newInstance(String param1) {
        ShenheFragment fragment = new ShenheFragment();
        Bundle args = new Bundle();
        args.putString("choose", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            choose = getArguments().getString("choose");
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // The tab titles come first and must follow the same order as mFragments and the adapter's
        // title array.
        String[] str = {getResources().getString(R.string.upload_shenhe), getResources().getString(R.string.download_shenhe)};
        for (int i = 0; i < str.length; i++) {
            shenheTabLayout.addTab(str[i]);
        }
        mFragments = new ArrayList<>();
        // An empty or missing choose falls back to the upload page's no-argument constructor.
        if (!TextUtils.isEmpty(choose)) {
            mFragments.add(UploadShenheFragment.newInstance(choose));
        } else {
            mFragments.add(new UploadShenheFragment());
        }
        mFragments.add(new DownloadSHFragment());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), mFragments,
                new String[]{getResources().getString(R.string.upload_shenhe), getResources().getString(R.string.download_shenhe)});
        //viewPager加载adapter
        EventBus.getDefault().post("uploadSH");
        shenheViewPage.setAdapter(myFragmentAdapter);
        // Keeps the tab indicator in step when the user swipes between pages.
        shenheViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(shenheTabLayout.getTabLayout()));
        shenheTabLayout.setupWithViewPager(shenheViewPage);

        shenheTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions match the fragment order: 0 is upload and 1 is download.
                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post("uploadSH");
                } else if (tab.getPosition() == 1) {
                    EventBus.getDefault().post("downloadSH");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shenhe;
    }

}
