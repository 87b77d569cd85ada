/*
 * Fills DeviceGroupListFragment's two view fields from its inflated layout and clears them again
 * on unbind.
 */
package com.ds.equipment.ui.group.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceGroupListFragment_ViewBinding implements Unbinder {
  private DeviceGroupListFragment target;

  @UiThread
  public DeviceGroupListFragment_ViewBinding(DeviceGroupListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name appears in that error.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceGroupListFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.smartrefreshLayout = null;
  }
}
