/*
 * Assigns the today fragment's recycler view from the given root view when constructed, and sets
 * it back to null on unbind. After unbind, the binding holds no reference to the fragment.
 */
package com.ds.jointtask.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.jointtask.R;

public class JointTaskTodayListFragment_ViewBinding implements Unbinder {
  private JointTaskTodayListFragment target;

  @UiThread
  public JointTaskTodayListFragment_ViewBinding(JointTaskTodayListFragment target,
      View source) {
    this.target = target;

    target.jointTaskTodayRecycler = Utils.findRequiredViewAsType(source, R.id.joint_task_today_task_recycler, "field 'jointTaskTodayRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointTaskTodayListFragment target = this.target;
    // Throwing on a repeated unbind makes each binding one-shot. The target reference is dropped
    // before the fragment's field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jointTaskTodayRecycler = null;
  }
}
