/*
 * Links SubjectTodayFragment's list field to its RecyclerView in the inflated layout, and clears
 * that field on unbind. The view is found by id and cast to RecyclerView, failing with a message
 * naming the field if it is missing. A second unbind throws, because the first one clears target.
 */
package com.ds.subject.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.subject.R;

public class SubjectTodayFragment_ViewBinding implements Unbinder {
  private SubjectTodayFragment target;

  public SubjectTodayFragment_ViewBinding(SubjectTodayFragment target, View source) {
    this.target = target;

    target.sjRecyclerTodaySubject = Utils.findRequiredViewAsType(source, R.id.sj_recycler_today_subject, "field 'sjRecyclerTodaySubject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectTodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sjRecyclerTodaySubject = null;
  }
}
