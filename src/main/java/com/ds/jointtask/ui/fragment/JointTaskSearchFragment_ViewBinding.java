/*
 * Finds the fragment's recycler view in the given root view and assigns it to the fragment; unbind
 * sets that field back to null. Only this one field is handled here; the header views are looked
 * up by the fragment itself.
 */
package com.ds.jointtask.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.jointtask.R;

public class JointTaskSearchFragment_ViewBinding implements Unbinder {
  private JointTaskSearchFragment target;

  @UiThread
  public JointTaskSearchFragment_ViewBinding(JointTaskSearchFragment target, View source) {
    this.target = target;

    target.jointTaskRecycler = Utils.findRequiredViewAsType(source, R.id.joint_task_recycler, "field 'jointTaskRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointTaskSearchFragment target = this.target;
    // A second unbind fails at once, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jointTaskRecycler = null;
  }
}
