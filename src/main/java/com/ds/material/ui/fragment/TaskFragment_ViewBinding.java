/*
 * Binds TaskFragment's tab layout and ViewPager fields from the inflated view, and clears them
 * again on unbind.
 */
package com.ds.material.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is absent or its view has another type.
    target.taskTabLayout = Utils.findRequiredViewAsType(source, R.id.task_tab_layout, "field 'taskTabLayout'", EnhanceTabLayout.class);
    target.taskViewPage = Utils.findRequiredViewAsType(source, R.id.task_viewPage, "field 'taskViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTabLayout = null;
    target.taskViewPage = null;
  }
}
