/*
 * Butter Knife binding for JointTaskFragment. The constructor looks up the tab layout, ViewPager
 * and loading text in the inflated view and assigns them to the fragment's fields, failing if a
 * view is missing or has the wrong type. unbind nulls those fields again.
 */
package com.ds.jointtask.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.jointtask.R;

public class JointTaskFragment_ViewBinding implements Unbinder {
  private JointTaskFragment target;

  @UiThread
  public JointTaskFragment_ViewBinding(JointTaskFragment target, View source) {
    this.target = target;

    target.jointTaskLayout = Utils.findRequiredViewAsType(source, R.id.joint_task_layout, "field 'jointTaskLayout'", EnhanceTabLayout.class);
    target.jointTaskViewPage = Utils.findRequiredViewAsType(source, R.id.joint_task_viewPage, "field 'jointTaskViewPage'", ViewPager.class);
    target.jointTaskLoding = Utils.findRequiredViewAsType(source, R.id.joint_task_loding, "field 'jointTaskLoding'", TextView.class);
  }

  @Override
  public void unbind() {
    JointTaskFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jointTaskLayout = null;
    target.jointTaskViewPage = null;
    target.jointTaskLoding = null;
  }
}
