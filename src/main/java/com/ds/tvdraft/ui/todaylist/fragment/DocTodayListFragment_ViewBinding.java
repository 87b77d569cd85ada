/*
 * Binds recyclerContent from the root view, using the core module's R ids, when constructed, and
 * sets it back to null on unbind. target is cleared after the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.ds.tvdraft.ui.todaylist.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.R;

public class DocTodayListFragment_ViewBinding implements Unbinder {
  private DocTodayListFragment target;

  public DocTodayListFragment_ViewBinding(DocTodayListFragment target, View source) {
    this.target = target;

    // Throws when the root view has no matching view of the expected type.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocTodayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
