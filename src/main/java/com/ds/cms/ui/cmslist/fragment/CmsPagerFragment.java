/*
 * Hosts two pages in a NoScrollViewPager, and a RadioGroup switches between them:
 * ContentPagerFragment first, then CmsLocalListFragment. loadData checks radio_server, which fires
 * the group listener and selects the matching page. The back image finishes the activity, and the
 * search image opens CmsListSearchFragment inside DefaultFragmentActivity.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.wedget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CmsPagerFragment extends BaseFragment {
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.radio_server)
    RadioButton radioServer;
    @BindView(R2.id.radio_local)
    RadioButton radioLocal;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.image_search)
    ImageView imageSearch;
    @BindView(R2.id.pager_content)
    NoScrollViewPager pagerContent;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        fragments.clear();
        fragments.add(new ContentPagerFragment());
        fragments.add(CmsLocalListFragment.newInstance());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's index among the group's children is used directly as the page
            // index. The buttons must therefore stay in the same order as fragments, and any extra
            // child view in the group would shift the mapping.
            int position = group.indexOfChild(group.findViewById(checkedId));
            pagerContent.setCurrentItem(position);
        });
        // The limit equals the page count (2), which keeps both pages alive so switching tabs does
        // not rebuild them.
        pagerContent.setOffscreenPageLimit(fragments.size());
        pagerContent.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
        // Checking the button triggers the listener registered in initView, so the first page is
        // chosen through the same path as a user tap.
        radioGroup.check(R.id.radio_server);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_pager_fragment;
    }

    @OnClick({R2.id.image_back, R2.id.image_search})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.image_back) {
            getActivity().finish();
        } else if (vId == R.id.image_search) {
            DefaultFragmentActivity.start(getActivity(), CmsListSearchFragment.class.getName());
        }
    }
}
