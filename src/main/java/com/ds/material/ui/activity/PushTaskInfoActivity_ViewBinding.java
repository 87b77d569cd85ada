/*
 * Wires PushTaskInfoActivity's annotated view fields and its two click handlers to views found
 * under a given root, and undoes that wiring in unbind. The constructor looks up each required id.
 * It fails with a message naming the field if a view is missing or has the wrong type. Clicks on
 * the stop and retry views are routed to onViewClicked through debouncing listeners. unbind may
 * run only once: it nulls the activity's fields and detaches the listeners.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class PushTaskInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private PushTaskInfoActivity target;

  /**
   * Kept here so unbind can still remove the listener after it clears the activity's own field.
   */
  private View taskInfoStopView;

  private View taskInfoRetryView;

  public PushTaskInfoActivity_ViewBinding(PushTaskInfoActivity target) {
    // This form searches the whole window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PushTaskInfoActivity_ViewBinding(final PushTaskInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.taskInfoName = Utils.findRequiredViewAsType(source, R.id.task_info_name, "field 'taskInfoName'", TextView.class);
    target.taskInfoSource = Utils.findRequiredViewAsType(source, R.id.task_info_source, "field 'taskInfoSource'", TextView.class);
    target.taskInfoBankuai = Utils.findRequiredViewAsType(source, R.id.task_info_bankuai, "field 'taskInfoBankuai'", TextView.class);
    target.taskInfoColumn = Utils.findRequiredViewAsType(source, R.id.task_info_column, "field 'taskInfoColumn'", TextView.class);
    target.taskInfoState = Utils.findRequiredViewAsType(source, R.id.task_info_state, "field 'taskInfoState'", TextView.class);
    target.taskInfoRecycle = Utils.findRequiredViewAsType(source, R.id.task_info_recycle, "field 'taskInfoRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.task_info_stop, "field 'taskInfoStop' and method 'onViewClicked'");
    target.taskInfoStop = Utils.castView(view, R.id.task_info_stop, "field 'taskInfoStop'", LinearLayout.class);
    taskInfoStopView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not send two
    // delete requests.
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
  public void unbind() {
    PushTaskInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.header = null;
    target.taskInfoName = null;
    target.taskInfoSource = null;
    target.taskInfoBankuai = null;
    target.taskInfoColumn = null;
    target.taskInfoState = null;
    target.taskInfoRecycle = null;
    target.taskInfoStop = null;
    target.taskInfoRetry = null;
    target.taskInfoBottom = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the click callbacks.
    taskInfoStopView.setOnClickListener(null);
    taskInfoStopView = null;
    taskInfoRetryView.setOnClickListener(null);
    taskInfoRetryView = null;
  }
}
