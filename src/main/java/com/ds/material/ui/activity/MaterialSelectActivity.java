/*
 * Shows a screen with a header and two pages, switched by a radio group rather than by swiping.
 * The caller's request code travels in the intent under SELECTED_TYPE. initData reads it back and
 * hands it to both page fragments. The radio listener maps each button to a pager position.
 * initData builds the adapter, selects page 0 and checks the matching button, so the visible page
 * and the checked button agree from the start.
 */
package com.ds.material.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.ds.core.base.activity.BaseActivity;
import com.ds.core.wedget.HeaderView;
import com.ds.core.wedget.NoScrollViewPager;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.ui.fragment.CommonMaterialFragment;
import com.ds.material.ui.fragment.PersonMaterialFragment;

import java.util.ArrayList;
import java.util.List;

/**  物料选择
 */
public class MaterialSelectActivity extends BaseActivity {

    /**
     * Intent extra key for the request code; the same int is both the startActivityForResult code
     * and the value given to the fragments.
     */
    public static final String SELECTED_TYPE = "MaterialSelectActivity_selected_type";

    @BindView(R2.id.header_top)
    HeaderView headerTop;
    @BindView(R2.id.pager_content)
    NoScrollViewPager pagerContent;
    @BindView(R2.id.group_radio)
    RadioGroup groupRadio;

    /**
     * Starts at 1; initData replaces it with the intent extra, or keeps 1 when the extra is
     * absent.
     */
    private int requestCode = 1;

    /**
     * 开启物料选择页面
     *
     * @param requestCode onActivityResult接收返回值的编码
     */
    public static void startActForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), MaterialSelectActivity.class);
        // The code is stored both as an extra and as the result code, so this screen can read it
        // and the caller's onActivityResult can match it.
        intent.putExtra(SELECTED_TYPE, requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 开启物料选择页面
     *
     * @param requestCode onActivityResult接收返回值的编码
     */
    public static void startActForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MaterialSelectActivity.class);
        intent.putExtra(SELECTED_TYPE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_select;
    }

    @Override
    protected void initView() {
        headerTop.setCenterText(getResources().getString(R.string.material_title));
        headerTop.setBackLnOnClickListener(v -> finish());
        headerTop.setRightImgSrc(R.mipmap.m_search);
        headerTop.setRightImgOnClickListener(v -> {
            // 搜索
        });
        // The search icon is given an image and a listener, then hidden, so it does not appear on
        // this screen.
        headerTop.hideRightImgSrc();
        groupRadio.setOnCheckedChangeListener((group, checkedId) -> {
            // Radio ids map to pager positions in the order the fragments are added in initData:
            // person is 0 and common is 1. Any other id leaves the page unchanged.
            if (checkedId == R.id.radio_material_person) {
                pagerContent.setCurrentItem(0);
            } else if (checkedId == R.id.radio_material_common) {
                pagerContent.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void initData() {
        requestCode = getIntent().getIntExtra(SELECTED_TYPE, 1);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PersonMaterialFragment.newInstance(requestCode));
        fragments.add(CommonMaterialFragment.newInstance(requestCode));
        // Both fragments are created up front and kept in the list, and the adapter returns them
        // by position. The list order must therefore match the radio mapping in initView.
        pagerContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Page 0 is selected directly and its radio is checked, so the tab state agrees with the
        // visible page.
        pagerContent.setCurrentItem(0);
        groupRadio.check(R.id.radio_material_person);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }
}
