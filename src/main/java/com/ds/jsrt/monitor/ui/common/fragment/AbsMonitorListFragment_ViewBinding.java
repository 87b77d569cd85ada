/*
 * Connects AbsMonitorListFragment's annotated fields to views in a given layout and routes clicks
 * on the four filter labels to onViewClicked. The constructor looks up each required view, failing
 * with the quoted field description when one is absent or of the wrong type, and keeps the
 * clickable views so unbind can later detach their listeners. unbind may run only once: it clears
 * the fragment's view references and listeners, and a second call throws.
 */
package com.ds.jsrt.monitor.ui.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.jsrt.monitor.R;

public class AbsMonitorListFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is what marks the bindings as cleared.
     */
    private AbsMonitorListFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewc41;
    private View viewc43;
    private View viewc44;
    private View viewc42;

    public AbsMonitorListFragment_ViewBinding(AbsMonitorListFragment target, View source) {
        this.target = target;

        target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.filter_first_tv, "field 'filterFirstTv' and method 'onViewClicked'");
        target.filterFirstTv = Utils.castView(view, R.id.filter_first_tv, "field 'filterFirstTv'", TextView.class);
        viewc41 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens a
        // drop-down once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_second_tv, "field 'filterSecondTv' and method 'onViewClicked'");
        target.filterSecondTv = Utils.castView(view, R.id.filter_second_tv, "field 'filterSecondTv'", TextView.class);
        viewc43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_third_tv, "field 'filterThirdTv' and method 'onViewClicked'");
        target.filterThirdTv = Utils.castView(view, R.id.filter_third_tv, "field 'filterThirdTv'", TextView.class);
        viewc44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_fourth_tv, "field 'filterFourthTv' and method 'onViewClicked'");
        target.filterFourthTv = Utils.castView(view, R.id.filter_fourth_tv, "field 'filterFourthTv'", TextView.class);
        viewc42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AbsMonitorListFragment target = this.target;
        // Guards against a second unbind, since the stored views are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentRv = null;
        target.filterFirstTv = null;
        target.filterSecondTv = null;
        target.filterThirdTv = null;
        target.filterFourthTv = null;

        // Removing listeners stops the views from calling into the released fragment after
        // unbinding.
        viewc41.setOnClickListener(null);
        viewc41 = null;
        viewc43.setOnClickListener(null);
        viewc43 = null;
        viewc44.setOnClickListener(null);
        viewc44 = null;
        viewc42.setOnClickListener(null);
        viewc42 = null;
    }
}
