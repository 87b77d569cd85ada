/*
 * Butter Knife binding for JointTaskListFragment. The constructor finds each required view and
 * casts it into the fragment's fields. For the three filter labels and the add icon, it also
 * installs a debouncing click listener that forwards to onViewClicked. Those four views are kept
 * in fields so unbind can remove their listeners after clearing the fragment's references. Nulling
 * target marks the binding as used up.
 */
package com.ds.jointtask.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.jointtask.R;

public class JointTaskListFragment_ViewBinding implements Unbinder {
  private JointTaskListFragment target;

  /**
   * Kept only so unbind can remove the listener; the other three click-view fields follow the same
   * pattern.
   */
  private View stateClickView;

  private View sortClickView;

  private View deptsClickView;

  private View addClickView;

  @UiThread
  public JointTaskListFragment_ViewBinding(final JointTaskListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method from this text in
    // the message. castView then checks the view type.
    view = Utils.findRequiredView(source, R.id.joint_task_tv_filter_state, "field 'jointTaskTvFilterState' and method 'onViewClicked'");
    target.jointTaskTvFilterState = Utils.castView(view, R.id.joint_task_tv_filter_state, "field 'jointTaskTvFilterState'", TextView.class);
    stateClickView = view;
    // The debouncing listener collapses rapid repeat taps, so one tap opens only one popup or
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joint_task_tv_filter_sort, "field 'jointTaskTvFilterSort' and method 'onViewClicked'");
    target.jointTaskTvFilterSort = Utils.castView(view, R.id.joint_task_tv_filter_sort, "field 'jointTaskTvFilterSort'", TextView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joint_task_tv_filter_depts, "field 'jointTaskTvFilterDepts' and method 'onViewClicked'");
    target.jointTaskTvFilterDepts = Utils.castView(view, R.id.joint_task_tv_filter_depts, "field 'jointTaskTvFilterDepts'", TextView.class);
    deptsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter row and the list are bound as fields only, with no click handler.
    target.jointTaskLlFilter = Utils.findRequiredViewAsType(source, R.id.joint_task_ll_filter, "field 'jointTaskLlFilter'", LinearLayout.class);
    target.jointTaskRecycler = Utils.findRequiredViewAsType(source, R.id.joint_task_recycler, "field 'jointTaskRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.joint_task_iv_add, "field 'jointTaskIvAdd' and method 'onViewClicked'");
    target.jointTaskIvAdd = Utils.castView(view, R.id.joint_task_iv_add, "field 'jointTaskIvAdd'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JointTaskListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jointTaskTvFilterState = null;
    target.jointTaskTvFilterSort = null;
    target.jointTaskTvFilterDepts = null;
    target.jointTaskLlFilter = null;
    target.jointTaskRecycler = null;
    target.jointTaskIvAdd = null;

    // Clearing the listeners means the views no longer hold the fragment through the target that
    // each listener captured.
    stateClickView.setOnClickListener(null);
    stateClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    deptsClickView.setOnClickListener(null);
    deptsClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
