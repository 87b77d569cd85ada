/*
 * Builds the main screen as a two-page pager, with warnings first and monitoring second, switched
 * by a radio group. onCreateView only inflates the layout. onViewCreated finds the views, creates
 * both child fragments, links the radio group to the pager and installs an adapter backed by the
 * fragment list. It then checks the warning button so the first page shows. The order of fragments
 * in the list must match the order of the buttons in the group, because a button's child index is
 * used as the page index.
 */
package com.ds.jsrt.monitor.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ds.core.wedget.NoScrollViewPager;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.ui.monitor.fragment.MonitorPagerFragment;
import com.ds.jsrt.monitor.ui.warn.fragment.WarnFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerFragment extends Fragment {

    private RadioGroup radioGroup;
    private NoScrollViewPager contentVp;
    private List<Fragment> fragments;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.monitor_main_pager_fragment, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        radioGroup=v.findViewById(R.id.radio_group);
        contentVp=v.findViewById(R.id.content_vp);

        fragments=new ArrayList<>();
        fragments.add(new WarnFragment());
        fragments.add(new MonitorPagerFragment());

        // The checked button is mapped to a page by its position among the group's children. For
        // example, the second child gives index 1, the monitor page. Any non-button child placed
        // before the buttons would shift every index.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> contentVp.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));

        // With a limit of 2 here, both pages are kept alive offscreen, so switching never tears
        // down the page that is not shown.
        contentVp.setOffscreenPageLimit(fragments.size());
        // getChildFragmentManager nests the pages under this fragment, so their lifecycle follows
        // this fragment's lifecycle.
        contentVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Checking the button fires the listener above, which selects page 0. It comes after
        // setAdapter so the pager already has pages to select.
        radioGroup.check(R.id.radio_warn);
    }
}
