/*
 * ButterKnife binding that puts the fragment's content RecyclerView into its field and clears that
 * field again on unbind.
 */
package com.ds.jsrt.monitor.ui.machineroom.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.jsrt.monitor.R;

public class MachineRoomFragment_ViewBinding implements Unbinder {
  private MachineRoomFragment target;

  @UiThread
  public MachineRoomFragment_ViewBinding(MachineRoomFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineRoomFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view field so the fragment no longer holds the old view.
    target.contentRv = null;
  }
}
