/*
 * Hosts four SubjectFragment pages in a NoScrollViewPager, with the page chosen from a radio
 * group. initView maps the checked button's position in the group to a page index. initData builds
 * the pages in a fixed order, sets the adapter and checks the first button. The toolbar's right
 * icon opens SjSeacherActivity in review mode when the page at index 2 is current, and in subject
 * mode otherwise.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseActivity;
import com.ds.core.wedget.NoScrollViewPager;
import com.ds.subject.R;
import com.ds.subject.R2;
import com.ds.subject.ui.fragment.SubjectFragment;

import java.util.ArrayList;

public class SubjectActivity extends BaseActivity {

    @BindView(R2.id.iv_white_toolbar_back)
    ImageView ivWhiteToolbarBack;
    @BindView(R2.id.tv_white_toolbar_title)
    TextView tvWhiteToolbarTitle;
    @BindView(R2.id.iv_white_toolbar_right)
    ImageView ivWhiteToolbarRight;
    @BindView(R2.id.sj_vp_main)
    NoScrollViewPager sjVpMain;
    @BindView(R2.id.sj_rb_my)
    RadioButton sjRbMy;
    @BindView(R2.id.sj_rb_warehouse)
    RadioButton sjRbWarehouse;
    @BindView(R2.id.sj_rb_review)
    RadioButton sjRbReview;
    @BindView(R2.id.sj_rg_main)
    RadioGroup sjRgMain;
    /**
     * The fragments are created once in initData, and the pager adapter returns them by position.
     */
    private ArrayList<Fragment> fragments;


    @Override
    protected int getLayoutId() {
        return R.layout.sj_activity_subject;
    }

    @Override
    protected void initView() {
        // The page index is the checked button's position among the group's children, so the
        // button order in the layout must match the fragment order in initData. The false argument
        // switches pages without a scroll animation.
        sjRgMain.setOnCheckedChangeListener((group, checkedId) -> sjVpMain.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false));
        tvWhiteToolbarTitle.setText(getResources().getString(R.string.tllobar_title_subject));
        ivWhiteToolbarRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        fragments.add(SubjectFragment.newInstance(SubjectFragment.ME_SUBJECT));
        fragments.add(SubjectFragment.newInstance(SubjectFragment.WHEREHOUSE_SUBJECT));
        fragments.add(SubjectFragment.newInstance(SubjectFragment.REVIEW_SUBJECT));
        fragments.add(SubjectFragment.newInstance(SubjectFragment.WHEREHOUSE_RECYCLE_BIN));
        // Setting the offscreen limit to the page count keeps every page alive, so switching tabs
        // does not recreate them.
        sjVpMain.setOffscreenPageLimit(fragments.size());
        sjVpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same instances are returned on each request; positions run from 0 to 3 in
                // the order they were added.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Checking this button fires the checked-change listener and selects its page. It runs
        // after setAdapter so the pager already has pages to move to.
        sjRgMain.check(R.id.sj_rb_my);
    }

    @OnClick({R2.id.iv_white_toolbar_back, R2.id.iv_white_toolbar_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_white_toolbar_back) {
            finish();
        } else if (id == R.id.iv_white_toolbar_right) {
            // Index 2 is the REVIEW_SUBJECT fragment, because of the order used in initData.
            if (sjVpMain.getCurrentItem() == 2) {
                SjSeacherActivity.startAct(this, SjSeacherActivity.REVIEW_SEARCH);
            } else {
                SjSeacherActivity.startAct(this, SjSeacherActivity.SUBJECT_SEARCH);
            }
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

}
