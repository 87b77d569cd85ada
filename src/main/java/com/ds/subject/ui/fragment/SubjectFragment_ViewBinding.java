/*
 * Links SubjectFragment's annotated fields to views in the inflated layout and routes their clicks
 * to onViewClicked. The constructor finds each required view by id, casts it to the field's type
 * and, for the four clickable views, installs a debouncing listener that forwards the click. Those
 * four views are also kept here, so unbind can remove their listeners after clearing the
 * fragment's fields; unbind may run only once.
 */
package com.ds.subject.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.subject.R;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  /**
   * Clickable views are held separately from the fragment's fields, so their listeners can still
   * be removed in unbind after those fields are set to null.
   */
  private View filterColumnView;

  private View filterStateView;

  private View filterSortView;

  private View subjectAddView;

  /**
   * Each lookup names the field and the method it serves, so a missing or wrongly typed view fails
   * with a message that points at that field.
   */
  public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sj_tv_filter_column, "field 'sjTvFilterColumn' and method 'onViewClicked'");
    target.sjTvFilterColumn = Utils.castView(view, R.id.sj_tv_filter_column, "field 'sjTvFilterColumn'", TextView.class);
    filterColumnView = view;
    // The debouncing listener drops taps that come too fast after one another, then hands the view
    // to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_filter_state, "field 'sjTvFilterState' and method 'onViewClicked'");
    target.sjTvFilterState = Utils.castView(view, R.id.sj_tv_filter_state, "field 'sjTvFilterState'", TextView.class);
    filterStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_filter_sort, "field 'sjTvFilterSort' and method 'onViewClicked'");
    target.sjTvFilterSort = Utils.castView(view, R.id.sj_tv_filter_sort, "field 'sjTvFilterSort'", TextView.class);
    filterSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the two layout-only views get no listener, so they are found and cast without
    // being kept here.
    target.sjRecyclerFilterSubject = Utils.findRequiredViewAsType(source, R.id.sj_recycler_filter_subject, "field 'sjRecyclerFilterSubject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sj_iv_subject_add, "field 'sjIvSubjectAdd' and method 'onViewClicked'");
    target.sjIvSubjectAdd = Utils.castView(view, R.id.sj_iv_subject_add, "field 'sjIvSubjectAdd'", ImageView.class);
    subjectAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjViewFilterColumn = Utils.findRequiredView(source, R.id.sj_view_filter_column, "field 'sjViewFilterColumn'");
    target.sjLlFilter = Utils.findRequiredViewAsType(source, R.id.sj_ll_filter, "field 'sjLlFilter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sjTvFilterColumn = null;
    target.sjTvFilterState = null;
    target.sjTvFilterSort = null;
    target.sjRecyclerFilterSubject = null;
    target.sjIvSubjectAdd = null;
    target.sjViewFilterColumn = null;
    target.sjLlFilter = null;

    // Listeners are removed so the views no longer call back into a fragment whose bindings are
    // gone.
    filterColumnView.setOnClickListener(null);
    filterColumnView = null;
    filterStateView.setOnClickListener(null);
    filterStateView = null;
    filterSortView.setOnClickListener(null);
    filterSortView = null;
    subjectAddView.setOnClickListener(null);
    subjectAddView = null;
  }
}
