/*
 * Looks up the views of the appointment screen in a given root view, stores them in the fields of
 * a SjAppointActivity, and sends clicks on seven of them to the activity's single onViewClicked
 * method. The constructor does all lookups and wiring in one pass. unbind undoes it: it clears the
 * activity's fields, removes each listener and drops the held references. unbind must run at most
 * once per instance, after construction.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.subject.R;

/**
 * Keeps the activity and the seven clickable views so that unbind can later detach exactly the
 * listeners the constructor attached.
 */
public class SjAppointActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private SjAppointActivity target;

  /**
   * Each of these seven fields holds a view that got a click listener, because unbind must reach
   * that view again to remove it.
   */
  private View imageBackClickView;
  private View frameRightClickView;
  private View sjLlAppointTypeClickView;
  private View sjLlAppointDeptClickView;
  private View sjLlAppointWhoClickView;
  private View sjLlAppointTimeClickView;
  private View sjLlAppointLeaderClickView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set when this runs or the required lookups fail.
   */
  @UiThread
  public SjAppointActivity_ViewBinding(SjAppointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SjAppointActivity_ViewBinding(final SjAppointActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View, then cast to its field
    // type and given a listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The quoted description names the field and method and only appears in the error raised when
    // the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it, so a layout
    // change to another widget type fails here at bind time.
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // The debouncing listener drops a click that comes too soon after another, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, so the activity must tell them apart, for
        // example by the clicked view's ID.
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_right_container, "field 'frameRightContainer' and method 'onViewClicked'");
    target.frameRightContainer = Utils.castView(view, R.id.frame_right_container, "field 'frameRightContainer'", FrameLayout.class);
    frameRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjEtAppointTitle = Utils.findRequiredViewAsType(source, R.id.sj_et_appoint_title, "field 'sjEtAppointTitle'", EditText.class);
    // The content field is bound as a RichEditor, not a plain EditText, so the layout must use
    // that widget for this ID.
    target.sjEtAppointContent = Utils.findRequiredViewAsType(source, R.id.sj_et_appoint_content, "field 'sjEtAppointContent'", RichEditor.class);
    target.sjTvAppointTaskType = Utils.findRequiredViewAsType(source, R.id.sj_tv_appoint_task_type, "field 'sjTvAppointTaskType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sj_ll_appoint_type, "field 'sjLlAppointType' and method 'onViewClicked'");
    target.sjLlAppointType = Utils.castView(view, R.id.sj_ll_appoint_type, "field 'sjLlAppointType'", LinearLayout.class);
    sjLlAppointTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjTvAppointTaskDept = Utils.findRequiredViewAsType(source, R.id.sj_tv_appoint_task_dept, "field 'sjTvAppointTaskDept'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sj_ll_appoint_dept, "field 'sjLlAppointDept' and method 'onViewClicked'");
    target.sjLlAppointDept = Utils.castView(view, R.id.sj_ll_appoint_dept, "field 'sjLlAppointDept'", LinearLayout.class);
    sjLlAppointDeptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjTvAppointTaskWho = Utils.findRequiredViewAsType(source, R.id.sj_tv_appoint_task_who, "field 'sjTvAppointTaskWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sj_ll_appoint_who, "field 'sjLlAppointWho' and method 'onViewClicked'");
    target.sjLlAppointWho = Utils.castView(view, R.id.sj_ll_appoint_who, "field 'sjLlAppointWho'", LinearLayout.class);
    sjLlAppointWhoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjTvAppointTaskTime = Utils.findRequiredViewAsType(source, R.id.sj_tv_appoint_task_time, "field 'sjTvAppointTaskTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sj_ll_appoint_time, "field 'sjLlAppointTime' and method 'onViewClicked'");
    target.sjLlAppointTime = Utils.castView(view, R.id.sj_ll_appoint_time, "field 'sjLlAppointTime'", LinearLayout.class);
    sjLlAppointTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjTvAppointTaskLeader = Utils.findRequiredViewAsType(source, R.id.sj_tv_appoint_task_leader, "field 'sjTvAppointTaskLeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sj_ll_appoint_leader, "field 'sjLlAppointLeader' and method 'onViewClicked'");
    target.sjLlAppointLeader = Utils.castView(view, R.id.sj_ll_appoint_leader, "field 'sjLlAppointLeader'", LinearLayout.class);
    sjLlAppointLeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; unlike the row layouts above, it gets no click listener.
    target.sjClAppoint = Utils.findRequiredViewAsType(source, R.id.sj_cl_appoint, "field 'sjClAppoint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields below still be cleared after this.target is set to null.
    SjAppointActivity target = this.target;
    // A second unbind call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding views after unbinding.
    target.statusBar = null;
    target.imageBack = null;
    target.textTitle = null;
    target.frameRightContainer = null;
    target.sjEtAppointTitle = null;
    target.sjEtAppointContent = null;
    target.sjTvAppointTaskType = null;
    target.sjLlAppointType = null;
    target.sjTvAppointTaskDept = null;
    target.sjLlAppointDept = null;
    target.sjTvAppointTaskWho = null;
    target.sjLlAppointWho = null;
    target.sjTvAppointTaskTime = null;
    target.sjLlAppointTime = null;
    target.sjTvAppointTaskLeader = null;
    target.sjLlAppointLeader = null;
    target.sjClAppoint = null;

    // Each listener captures the activity, so removing it stops a still-referenced view from
    // keeping the activity alive.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    frameRightClickView.setOnClickListener(null);
    frameRightClickView = null;
    sjLlAppointTypeClickView.setOnClickListener(null);
    sjLlAppointTypeClickView = null;
    sjLlAppointDeptClickView.setOnClickListener(null);
    sjLlAppointDeptClickView = null;
    sjLlAppointWhoClickView.setOnClickListener(null);
    sjLlAppointWhoClickView = null;
    sjLlAppointTimeClickView.setOnClickListener(null);
    sjLlAppointTimeClickView = null;
    sjLlAppointLeaderClickView.setOnClickListener(null);
    sjLlAppointLeaderClickView = null;
  }
}
