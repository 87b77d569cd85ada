/*
 * Assigns HistoryFragment's label view and title from the fragment's root view and nulls them in
 * unbind; findRequiredViewAsType fails if either id is missing or has another type, and a second
 * unbind throws.
 */
package com.ds.equipment.ui.search.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.ds.equipment.widget.LabelsView;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.recyclerTopticalsLabels = Utils.findRequiredViewAsType(source, R.id.recycler_topticals_labels, "field 'recyclerTopticalsLabels'", LabelsView.class);
    target.histroyTitleText = Utils.findRequiredViewAsType(source, R.id.histroy_title_text, "field 'histroyTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTopticalsLabels = null;
    target.histroyTitleText = null;
  }
}
