/*
 * Hosts four draft list pages in a pager that does not swipe, switched by a radio group, and adds
 * a search icon to the host activity's top bar. onViewCreated fills the shared fragments list,
 * gives it to a FragmentPagerAdapter and maps each radio button id to a page index. loadData then
 * checks the first button, which shows page 0. Tapping the search icon reads the current page's
 * search type from the same list and opens DraftSearchFragment with it. The list order must
 * therefore match the radio index order.
 */
package com.ds.draft.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.NoScrollViewPager;
import com.ds.draft.R;
import com.ds.draft.ui.cluelist.fragment.AuditDraftFragment;
import com.ds.draft.ui.cluelist.fragment.CommonDraftFragment;
import com.ds.draft.ui.cluelist.fragment.DraftSearchFragment;
import com.ds.draft.ui.cluelist.fragment.ISearchTypeFragment;
import com.ds.draft.ui.cluelist.fragment.MyDraftFragment;
import com.ds.draft.ui.cluelist.fragment.RecyclerDraftFragment;

import java.util.ArrayList;
import java.util.List;

public class DraftPagerFragment extends BaseFragment {
    private RadioGroup groupTab;
    private NoScrollViewPager pageContent;
    /**
     * Pages in pager order, so index i is page i. Every element must be both an
     * ISearchTypeFragment and a Fragment, because getItem casts it.
     */
    private List<ISearchTypeFragment> fragments = new ArrayList<>();


    @Override
    protected void initView() {
        // Only a WhiteTopBarActivity host gets the search icon; in any other host this fragment
        // offers no search entry.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity act = (WhiteTopBarActivity) getActivity();
            ImageView searchIv = new ImageView(getActivity());
            searchIv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            searchIv.setScaleType(ImageView.ScaleType.CENTER);
            searchIv.setImageResource(R.mipmap.ic_draft_search);

            act.addRightView(searchIv);
            searchIv.setOnClickListener(v -> {
                // getCurrentItem indexes straight into fragments, so this guard skips the search
                // while the list is still empty.
                if(CommonUtils.isValidList(fragments)) {
                    Bundle bundle = new Bundle();
                    // Passes the visible page's own search type; for example, with page 1 showing,
                    // AuditDraftFragment's type is sent.
                    bundle.putInt("DraftSearchFragment_search_type", fragments.get(pageContent.getCurrentItem()).getSearchType());
                    DefaultFragmentActivity.start(getActivity(), DraftSearchFragment.class.getName(), bundle);
                }

            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The add order below fixes the page indices: 0 personal, 1 audit, 2 common, 3 recycle
        // bin, matching the radio mapping further down.
        MyDraftFragment personFragment = new MyDraftFragment();
        AuditDraftFragment auditFragment = new AuditDraftFragment();
        CommonDraftFragment commonFragment = new CommonDraftFragment();
        RecyclerDraftFragment recylerFragment = new RecyclerDraftFragment();

        fragments.clear();
        fragments.add(personFragment);
        fragments.add(auditFragment);
        fragments.add(commonFragment);
        fragments.add(recylerFragment);


        pageContent = view.findViewById(R.id.pager_content);
        // A limit equal to the page count keeps all four pages alive once created, so switching
        // tabs does not rebuild them.
        pageContent.setOffscreenPageLimit(fragments.size());
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        pageContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });


        groupTab = view.findViewById(R.id.radio_group);
        // Each radio id selects a fixed page index; an id not listed here leaves the current page
        // unchanged.
        groupTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_person_draft) {
                pageContent.setCurrentItem(0);
            } else if (checkedId == R.id.radio_audit_draft) {
                pageContent.setCurrentItem(1);
            } else if (checkedId == R.id.radio_common_draft) {
                pageContent.setCurrentItem(2);
            } else if (checkedId == R.id.radio_recycle) {
                pageContent.setCurrentItem(3);
            }
        });


    }

    @Override
    protected void loadData() {
        // Checking the first button fires the change listener when it was not already checked,
        // which shows page 0. This relies on onViewCreated having set groupTab first.
        groupTab.check(R.id.radio_person_draft);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_draft_pager;
    }


}
