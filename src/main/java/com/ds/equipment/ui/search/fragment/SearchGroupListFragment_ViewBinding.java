/*
 * Binds the fragment's recycler list and refresh layout fields to views found by id in the given
 * root view, and clears them again on unbind. Lookups fail if a required view is missing or of the
 * wrong type.
 */
package com.ds.equipment.ui.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGroupListFragment_ViewBinding implements Unbinder {
  private SearchGroupListFragment target;

  public SearchGroupListFragment_ViewBinding(SearchGroupListFragment target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchGroupListFragment target = this.target;
    // Unbind works only once. A second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.smartrefreshLayout = null;
  }
}
