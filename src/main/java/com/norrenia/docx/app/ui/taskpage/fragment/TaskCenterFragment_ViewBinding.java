/*
 * Butterknife binder for TaskCenterFragment: it finds the two tab buttons, the container and the
 * search icon in the inflated view, assigns them to the fragment's fields, and sends clicks on the
 * buttons and the icon to onViewClicked. It keeps each clickable view so that unbind can remove
 * the listeners and then clear every field. After unbind the fragment holds no views, and the
 * views hold no reference back to it.
 */
package com.norrenia.docx.app.ui.taskpage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class TaskCenterFragment_ViewBinding implements Unbinder {
  private TaskCenterFragment target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View materialClickView;

  private View xitongClickView;

  private View searchClickView;

  @UiThread
  public TaskCenterFragment_ViewBinding(TaskCenterFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the view is absent; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.task_center_material, "field 'taskCenterMaterial' and method 'onViewClicked'");
    target.taskCenterMaterial = Utils.castView(view, R.id.task_center_material, "field 'taskCenterMaterial'", TextView.class);
    materialClickView = view;
    // A debouncing listener ignores further clicks until the main thread has run its next queued
    // task, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_center_xitong, "field 'taskCenterXitong' and method 'onViewClicked'");
    target.taskCenterXitong = Utils.castView(view, R.id.task_center_xitong, "field 'taskCenterXitong'", TextView.class);
    xitongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no listener; fragmentChange adds pages to it by id.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_task_search, "field 'llTaskSearch' and method 'onViewClicked'");
    target.llTaskSearch = Utils.castView(view, R.id.ll_task_search, "field 'llTaskSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskCenterFragment target = this.target;
    // Guards against a second unbind, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskCenterMaterial = null;
    target.taskCenterXitong = null;
    target.fragmentContainer = null;
    target.llTaskSearch = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    materialClickView.setOnClickListener(null);
    materialClickView = null;
    xitongClickView.setOnClickListener(null);
    xitongClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
