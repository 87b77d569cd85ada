/*
 * Hosts two pages, the upload list and the download list, backed by UploadFragment and
 * DownloadFragment in a ViewPager that is kept in step with an EnhanceTabLayout. While the
 * fragment exists it keeps the screen on: onCreate sets a window flag and onDestroy clears it.
 * loadData asks for external storage read and write permission through PermissionUtil and shows a
 * centred toast if it is refused.
 */
package com.ds.material.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.ui.adapter.MyFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class ChuanshuFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R2.id.enhance_tab_layout)
    EnhanceTabLayout enhanceTabLayout;
    @BindView(R2.id.viewPage)
    ViewPager viewPage;

    private String mParam1;
    private String mParam2;
    /**
     * Page order here (upload first, download second) must match the tab title order in initView.
     */
    private List<Fragment> mFragments;

    public ChuanshuFragment() {
    }

    public static ChuanshuFragment newInstance(String param1, String param2) {
        ChuanshuFragment fragment = new ChuanshuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The flag is set on the host activity's window, so it affects the whole activity until
        // onDestroy clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chuanshu;
    }

    @Override
    protected void initView() {
        String[] titles = new String[]{
                getResources().getString(R.string.upload_list),
                getResources().getString(R.string.download_list)
        };

        // The bound of 2 equals the length of titles; adding a tab means changing both.
        for (int i = 0; i < 2; i++) {
            enhanceTabLayout.addTab(titles[i]);
        }

        mFragments = new ArrayList<>();

        mFragments.add(new UploadFragment());
        mFragments.add(new DownloadFragment());

        // The adapter gets the same two titles in the same order as the tabs, so page i lines up
        // with tab i.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), mFragments,
                new String[]{
                        getResources().getString(R.string.upload_list),
                        getResources().getString(R.string.download_list)
                });
        viewPage.setAdapter(adapter);
        // Page swipes update the selected tab; setupWithViewPager below links the tab side to the
        // pager.
        viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(enhanceTabLayout.getTabLayout()));
        enhanceTabLayout.setupWithViewPager(viewPage);
    }

    @Override
    protected void loadData() {
        // Granting does nothing here; only a refusal produces feedback, through the toast.
        PermissionUtil.check(getActivity(), new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastUtil.toastInCenter(getActivity(), "文件存储权限获取失败！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy while the activity window is still reached through
        // getActivity.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
