/*
 * Connects UploadTaskInfoActivity's annotated fields and its click handler to views found under a
 * root view, and undoes this in unbind. The constructor looks up each id, casts the view to the
 * field's declared type, and wires the stop and retry layouts to onViewClicked through debouncing
 * listeners. It keeps those two views so unbind can detach their listeners after the activity's
 * fields are cleared. unbind works only once; a second call throws.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class UploadTaskInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; setting it to null in unbind marks the binding as spent.
   */
  private UploadTaskInfoActivity target;

  /**
   * These two views are kept here because unbind nulls the activity's own references before it
   * removes the listeners.
   */
  private View taskInfoStopView;
  private View taskInfoRetryView;

  @UiThread
  public UploadTaskInfoActivity_ViewBinding(UploadTaskInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadTaskInfoActivity_ViewBinding(final UploadTaskInfoActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of the wrong type throws, and the quoted
    // field description appears in the error message.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.taskInfoImg = Utils.findRequiredViewAsType(source, R.id.task_info_img, "field 'taskInfoImg'", ImageView.class);
    target.taskInfoName = Utils.findRequiredViewAsType(source, R.id.task_info_name, "field 'taskInfoName'", TextView.class);
    target.taskInfoSize = Utils.findRequiredViewAsType(source, R.id.task_info_size, "field 'taskInfoSize'", TextView.class);
    target.taskInfoSource = Utils.findRequiredViewAsType(source, R.id.task_info_source, "field 'taskInfoSource'", TextView.class);
    target.taskInfoStyleImg = Utils.findRequiredViewAsType(source, R.id.task_info_style_img, "field 'taskInfoStyleImg'", ImageView.class);
    target.taskInfoStyleText = Utils.findRequiredViewAsType(source, R.id.task_info_style_text, "field 'taskInfoStyleText'", TextView.class);
    target.taskInfoRecycle = Utils.findRequiredViewAsType(source, R.id.task_info_recycle, "field 'taskInfoRecycle'", RecyclerView.class);
    View view;
    // The view is found once, then cast, stored and given a listener; the description names both
    // the field and the method for error reporting.
    view = Utils.findRequiredView(source, R.id.task_info_stop, "field 'taskInfoStop' and method 'onViewClicked'");
    target.taskInfoStop = Utils.castView(view, R.id.task_info_stop, "field 'taskInfoStop'", LinearLayout.class);
    taskInfoStopView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one fast
    // double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_info_retry, "field 'taskInfoRetry' and method 'onViewClicked'");
    target.taskInfoRetry = Utils.castView(view, R.id.task_info_retry, "field 'taskInfoRetry'", LinearLayout.class);
    taskInfoRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.taskInfoBottom = Utils.findRequiredViewAsType(source, R.id.task_info_bottom, "field 'taskInfoBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTaskInfoActivity target = this.target;
    // The field is cleared before any other work, so a repeated call fails here instead of nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after it is unbound.
    target.header = null;
    target.taskInfoImg = null;
    target.taskInfoName = null;
    target.taskInfoSize = null;
    target.taskInfoSource = null;
    target.taskInfoStyleImg = null;
    target.taskInfoStyleText = null;
    target.taskInfoRecycle = null;
    target.taskInfoStop = null;
    target.taskInfoRetry = null;
    target.taskInfoBottom = null;

    // The listeners reference the activity, so they are removed before the stored views are
    // dropped.
    taskInfoStopView.setOnClickListener(null);
    taskInfoStopView = null;
    taskInfoRetryView.setOnClickListener(null);
    taskInfoRetryView = null;
  }
}
