/*
 * Connects WarnFragment's view fields to the views in an inflated layout and routes taps on the
 * four filter labels to its onViewClicked. The click views are kept so unbind can detach their
 * listeners and release both the fragment's fields and its own references.
 */
package com.ds.jsrt.monitor.ui.warn.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.jsrt.monitor.R;

public class WarnFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private WarnFragment target;

  private View typeClickView;
  private View rankClickView;
  private View statusClickView;
  private View staffClickView;

  public WarnFragment_ViewBinding(final WarnFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the view is missing or has the wrong
    // type.
    target.warnListRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'warnListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_first_tv, "field 'warnTypeTv' and method 'onViewClicked'");
    target.warnTypeTv = Utils.castView(view, R.id.filter_first_tv, "field 'warnTypeTv'", TextView.class);
    typeClickView = view;
    // The debouncing listener ignores repeated taps that arrive before it re-enables, so a quick
    // double tap triggers one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_second_tv, "field 'warnRankTv' and method 'onViewClicked'");
    target.warnRankTv = Utils.castView(view, R.id.filter_second_tv, "field 'warnRankTv'", TextView.class);
    rankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_third_tv, "field 'warnStatusTv' and method 'onViewClicked'");
    target.warnStatusTv = Utils.castView(view, R.id.filter_third_tv, "field 'warnStatusTv'", TextView.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_fourth_tv, "field 'warnStaffTv' and method 'onViewClicked'");
    target.warnStaffTv = Utils.castView(view, R.id.filter_fourth_tv, "field 'warnStaffTv'", TextView.class);
    staffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarnFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its views without holding on to them.
    target.warnListRv = null;
    target.warnTypeTv = null;
    target.warnRankTv = null;
    target.warnStatusTv = null;
    target.warnStaffTv = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listeners.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    staffClickView.setOnClickListener(null);
    staffClickView = null;
  }
}
