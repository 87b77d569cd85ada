/*
 * Copies the activity's two views into its fields by id when constructed, looking them up from the
 * window's decor view unless a root view is passed in. findRequiredViewAsType fails if a view is
 * missing or has another type. unbind clears both fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.ds.jointtask.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.jointtask.R;

public class JointTastWebDetailActivity_ViewBinding implements Unbinder {
  private JointTastWebDetailActivity target;

  public JointTastWebDetailActivity_ViewBinding(JointTastWebDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JointTastWebDetailActivity_ViewBinding(JointTastWebDetailActivity target, View source) {
    this.target = target;

    target.jointTaskFrameWeb = Utils.findRequiredViewAsType(source, R.id.joint_task_frame_web, "field 'jointTaskFrameWeb'", FrameLayout.class);
    target.recyclerJointaskBtm = Utils.findRequiredViewAsType(source, R.id.recycler_jointask_btm, "field 'recyclerJointaskBtm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JointTastWebDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jointTaskFrameWeb = null;
    target.recyclerJointaskBtm = null;
  }
}
