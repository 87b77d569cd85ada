/*
 * Shows the document lists in a pager switched by a radio-group tab bar: mine, common, an optional
 * audit page, and recycle. onViewCreated asks DocApi for the "doc.audit" columns. A non-empty
 * answer adds the audit page and shows its tab, while an error or an empty list leaves both out.
 * initPager builds the page list and adapter only after that answer arrives, and tab checks map a
 * button's child index to a pager position. In a WhiteTopBarActivity a search icon opens
 * DocSearchFragment for the current page's type.
 */
package com.ds.tvdraft.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.NoScrollViewPager;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.tvdraft.R;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.ui.doclist.fragment.AbsDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.AuditDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.CommonDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.DocSearchFragment;
import com.ds.tvdraft.ui.doclist.fragment.MineDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.RecycleDocListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核、公共、个人、回收站
 */
public class DocPagerFragment extends BaseFragment {

    private NoScrollViewPager pageContent;
    private RadioGroup groupTab;

    /**
     * Filled only by initPager, so it stays empty until the audit request finishes.
     */
    private List<AbsDocListFragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = (WhiteTopBarActivity) getActivity();
            ImageView imageView = new ImageView(getActivity());
            // Both -2 values mean wrap content for the icon's size.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(R.mipmap.ic_draft_search);
            activity.addRightView(imageView);

            imageView.setOnClickListener(v -> {
                // A click before the pages exist does nothing.
                if (CommonUtils.isValidList(fragments)) {
                    Bundle bundle = new Bundle();
                    // The pager's current index selects the fragment, so pager order and list
                    // order must match.
                    bundle.putString("DocSearchFragment_search_type", fragments.get(pageContent.getCurrentItem()).getType());
                    DefaultFragmentActivity.start(getActivity(), DocSearchFragment.class.getName(), bundle);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageContent = (NoScrollViewPager) view.findViewById(R.id.pager_content);
        groupTab = (RadioGroup) view.findViewById(R.id.radio_group);

        RxHttpUtils.createApi(DocApi.class)
                .getDocColumns("doc.audit")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<DocColumnModel>>() {
                    @Override
                    protected void onError(ApiException e) {
                        initPager(false);
                    }

                    @Override
                    protected void onSuccess(List<DocColumnModel> list) {
                        initPager(CommonUtils.isValidList(list));
                    }
                });
    }

    /**
     * The add order fixes the pager positions. With audit the pages are mine 0, common 1, audit 2,
     * recycle 3; without it recycle moves to 2.
     */
    private void initPager(boolean hasAudit) {
        fragments.clear();
        fragments.add(new MineDocListFragment());
        fragments.add(new CommonDocListFragment());
        if (hasAudit) {
            fragments.add(new AuditDocListFragment());
        }
        // The audit tab's visibility follows the same flag that decides whether its page was
        // added.
        groupTab.findViewById(R.id.radio_audit_draft).setVisibility(hasAudit ? View.VISIBLE : View.GONE);
        fragments.add(new RecycleDocListFragment());

        // The limit equals the page count, so every list page is kept alive once created.
        pageContent.setOffscreenPageLimit(fragments.size());
        pageContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // Keeps the list on the page actually shown, including one restored by the
                // manager, so the search reads its type.
                fragments.set(position, (AbsDocListFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        groupTab.setOnCheckedChangeListener((group, checkedId) -> {
            // The position is the checked button's index among the group's children, so the
            // layout's button order must line up with the fragment list.
            pageContent.setCurrentItem(groupTab.indexOfChild(groupTab.findViewById(checkedId)));
        });
    }

    @Override
    protected void loadData() {
        // Checking the personal tab fires the change listener when initPager has already set it,
        // which moves the pager to that tab's index.
        groupTab.check(R.id.radio_person_draft);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_doc_pager;
    }

}
