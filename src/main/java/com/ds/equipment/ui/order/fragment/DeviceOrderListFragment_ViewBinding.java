/*
 * Connects DeviceOrderListFragment to its layout. The constructor finds the swipe recycler view
 * and refresh layout in the root view and stores them, and unbind clears both fields.
 */
package com.ds.equipment.ui.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeviceOrderListFragment_ViewBinding implements Unbinder {
  private DeviceOrderListFragment target;

  public DeviceOrderListFragment_ViewBinding(DeviceOrderListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type, so the fragment never sees null
    // fields.
    target.listRecycleV = Utils.findRequiredViewAsType(source, R.id.list_recycleV, "field 'listRecycleV'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceOrderListFragment target = this.target;
    // Stops a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycleV = null;
    target.refreshLayout = null;
  }
}
