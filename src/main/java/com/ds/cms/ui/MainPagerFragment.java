/*
 * Hosts the main screen: a radio group switches a NoScrollViewPager between a content-list
 * fragment and a statistics fragment, and an add button opens a type picker that launches a create
 * screen. initView builds the two pages and wires the radio group to the pager. loadData then
 * checks the content radio, which through that listener shows page 0. The fragment is its own
 * TypeSelectPop listener.
 */
package com.ds.cms.ui;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.business.CmsUserManager;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.cms.ui.cmscreate.activity.VideoCreateActivity;
import com.ds.cms.ui.cmslist.fragment.CmsPagerFragment;
import com.ds.cms.ui.cmsstatistics.CmsStatisticWebFragment;
import com.ds.cms.widgets.TypeSelectPop;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.wedget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainPagerFragment extends BaseFragment implements TypeSelectPop.OnTypeListener {
    private static final String TAG = "MainPagerFragment";

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_content)
    RadioButton radioContent;
    @BindView(R.id.radio_statistics)
    RadioButton radioStatistics;
    @BindView(R.id.pager_content)
    NoScrollViewPager pagerContent;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    private List<Fragment> fragments = new ArrayList<>();
    private TypeSelectPop selectPop;

    @Override
    protected void initView() {
        // 获取用户信息
        CmsUserManager.getInstance().getCmsUser(true).subscribe();
        // Page order must match the radio mapping below: index 0 is content, index 1 is
        // statistics.
        fragments.clear();
        fragments.add(new CmsPagerFragment());
        fragments.add(new CmsStatisticWebFragment());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radio_content){
                pagerContent.setCurrentItem(0);
            }else if(checkedId == R.id.radio_statistics){
                pagerContent.setCurrentItem(1);
            }
        });
        // The limit equals the page count, so both pages stay alive when switching between them.
        pagerContent.setOffscreenPageLimit(fragments.size());
        pagerContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    protected void loadData() {
        radioGroup.check(R.id.radio_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_pager_fragment;
    }


    /**
     * The popup is created on the first click and reused afterwards.
     */
    @OnClick(R.id.image_add)
    public void onViewClicked() {
        if (selectPop == null) {
            selectPop = new TypeSelectPop(mActivity, this);
        }
        selectPop.show(imageAdd);
    }

    /**
     * Option 0 opens DefaultCreateActivity and option 1 opens VideoCreateActivity, both with 0L;
     * other values do nothing.
     */
    @Override
    public void onType(int type) {
        if (type == 0) {
            DefaultCreateActivity.startAct(getActivity(),0L);
        } else if (type == 1) {
            VideoCreateActivity.startAct(getActivity(),0L);
        }
    }
}
