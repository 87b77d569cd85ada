/*
 * Binds StreamAuditNotationFragment's RecyclerView and SmartRefreshLayout fields from the inflated
 * view, and clears them again on unbind.
 */
package com.ds.material.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StreamAuditNotationFragment_ViewBinding implements Unbinder {
  private StreamAuditNotationFragment target;

  public StreamAuditNotationFragment_ViewBinding(StreamAuditNotationFragment target,
      View source) {
    this.target = target;

    // Fails, naming the quoted field, if the id is missing or the view has another type.
    target.notationRecycle = Utils.findRequiredViewAsType(source, R.id.notation_recycle, "field 'notationRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StreamAuditNotationFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notationRecycle = null;
    target.smartRefreshLayout = null;
  }
}
