/*
 * Finds the RecyclerView and SmartRefreshLayout of a NotationFragment by id in the given root view
 * and assigns them to its fields. unbind sets them back to null.
 */
package com.ds.material.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotationFragment_ViewBinding implements Unbinder {
  private NotationFragment target;

  public NotationFragment_ViewBinding(NotationFragment target, View source) {
    this.target = target;

    target.notationRecycle = Utils.findRequiredViewAsType(source, R.id.notation_recycle, "field 'notationRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotationFragment target = this.target;
    // Nulling the target right after this check makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notationRecycle = null;
    target.smartRefreshLayout = null;
  }
}
