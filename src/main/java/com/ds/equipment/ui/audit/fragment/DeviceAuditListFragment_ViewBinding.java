/*
 * Assigns the list and refresh views of DeviceAuditListFragment from the root view, each lookup
 * requiring the id to exist with the given view type, and unbind nulls both fields once.
 */
package com.ds.equipment.ui.audit.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceAuditListFragment_ViewBinding implements Unbinder {
  private DeviceAuditListFragment target;

  public DeviceAuditListFragment_ViewBinding(DeviceAuditListFragment target, View source) {
    this.target = target;

    target.listRecycleV = Utils.findRequiredViewAsType(source, R.id.list_recycleV, "field 'listRecycleV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAuditListFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycleV = null;
    target.refreshLayout = null;
  }
}
