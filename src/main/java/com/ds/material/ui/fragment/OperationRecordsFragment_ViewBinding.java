/*
 * Finds the records RecyclerView, the empty-state LinearLayout and the SmartRefreshLayout of an
 * OperationRecordsFragment by id in the source view and assigns them to its fields.
 * findRequiredViewAsType throws when a view is missing or of another type.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationRecordsFragment_ViewBinding implements Unbinder {
  private OperationRecordsFragment target;

  public OperationRecordsFragment_ViewBinding(OperationRecordsFragment target, View source) {
    this.target = target;

    target.operationRecycle = Utils.findRequiredViewAsType(source, R.id.operation_recycle, "field 'operationRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OperationRecordsFragment target = this.target;
    // unbind works once; the target is nulled here so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all three view fields so the fragment holds no views after unbinding.
    target.operationRecycle = null;
    target.noMaterialLl = null;
    target.smartRefreshLayout = null;
  }
}
