/*
 * Connects MultiAuditContentFragment to its inflated layout with Butter Knife helpers. The
 * constructor looks up each required view by id, stores it in the fragment's fields, and routes
 * clicks on the five bottom buttons to onViewClicked. The clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind clears every fragment field and listener and
 * may run once per binding.
 */
package com.ds.cms.ui.multi_audit.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;
import com.google.android.material.tabs.TabLayout;

public class MultiAuditContentFragment_ViewBinding implements Unbinder {
    private MultiAuditContentFragment target;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has
     * the wrong type, so the layout must contain every view listed here; the string names the
     * field or method in that error.
     */
    public MultiAuditContentFragment_ViewBinding(MultiAuditContentFragment target, View source) {
        this.target = target;

        target.layoutInfo = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
        target.recyclerTopology = Utils.findRequiredViewAsType(source, R.id.recycler_topology, "field 'recyclerTopology'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
        // One local is reused for each clickable view in turn, and each view is copied to its own
        // field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_edit, "field 'cmsTvDetailBtmEdit' and method 'onViewClicked'");
        target.cmsTvDetailBtmEdit = Utils.castView(view, R.id.cms_tv_detail_btm_edit, "field 'cmsTvDetailBtmEdit'", TextView.class);
        editButtonView =view;
        // DebouncingOnClickListener drops clicks that come too soon after one already handled, so
        // rapid taps on these buttons reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_delete, "field 'cmsTvDetailBtmDelete' and method 'onViewClicked'");
        target.cmsTvDetailBtmDelete = Utils.castView(view, R.id.cms_tv_detail_btm_delete, "field 'cmsTvDetailBtmDelete'", TextView.class);
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_pass, "field 'cmsTvDetailBtmPass' and method 'onViewClicked'");
        target.cmsTvDetailBtmPass = Utils.castView(view, R.id.cms_tv_detail_btm_pass, "field 'cmsTvDetailBtmPass'", TextView.class);
        passButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_nopass, "field 'cmsTvDetailBtmNopass' and method 'onViewClicked'");
        target.cmsTvDetailBtmNopass = Utils.castView(view, R.id.cms_tv_detail_btm_nopass, "field 'cmsTvDetailBtmNopass'", TextView.class);
        nopassButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The bar is bound as a field only, with no click handler; getDetailsSucceed switches its
        // visibility.
        target.cmsDetailBtm = Utils.findRequiredViewAsType(source, R.id.cms_detail_btm, "field 'cmsDetailBtm'", LinearLayout.class);

        // Recall gets a click handler but no fragment field, so this view is reached only through
        // onViewClicked.
        view  = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_recall, "method 'onViewClicked'");
        recallButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    private View editButtonView;
    private View deleteButtonView;
    private View passButtonView;
    private View nopassButtonView;
    private View recallButtonView;


    @Override
    public void unbind() {
        // The target is read and cleared first, so a second unbind finds null and throws instead
        // of clearing twice.
        MultiAuditContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view tree.
        target.layoutInfo = null;
        target.recyclerTopology = null;
        target.tabLayout = null;
        target.pagerContent = null;
        target.cmsTvDetailBtmEdit = null;
        target.cmsTvDetailBtmDelete = null;
        target.cmsTvDetailBtmPass = null;
        target.cmsTvDetailBtmNopass = null;
        target.cmsDetailBtm = null;

        // Each listener is removed before its view reference is dropped; the listeners hold the
        // target fragment, so this releases it from the views.
        editButtonView.setOnClickListener(null);
        editButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        passButtonView.setOnClickListener(null);
        passButtonView = null;
        nopassButtonView.setOnClickListener(null);
        nopassButtonView = null;
        recallButtonView.setOnClickListener(null);
        recallButtonView = null;

    }
}
