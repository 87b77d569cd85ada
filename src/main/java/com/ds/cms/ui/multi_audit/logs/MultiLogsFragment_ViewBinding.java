/*
 * Finds the required recycler view for the fragment's field. unbind clears both the target and the
 * field, and a second call throws.
 */
package com.ds.cms.ui.multi_audit.logs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.R;

public class MultiLogsFragment_ViewBinding implements Unbinder {
  private MultiLogsFragment target;

  public MultiLogsFragment_ViewBinding(MultiLogsFragment target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiLogsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
