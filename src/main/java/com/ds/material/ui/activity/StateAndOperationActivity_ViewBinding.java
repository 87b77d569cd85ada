/*
 * Wires the views of the activity's layout into its fields with ButterKnife, and later clears
 * them. The constructor finds each view by id under a root view and assigns it to the matching
 * field on the activity. unbind drops the activity reference and nulls every one of those fields.
 * The intended order is one construction on the UI thread followed by at most one unbind, because
 * a second unbind throws.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;

public class StateAndOperationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value here is how unbind recognises
   * bindings that were already cleared.
   */
  private StateAndOperationActivity target;

  @UiThread
  public StateAndOperationActivity_ViewBinding(StateAndOperationActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable.
    // The layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StateAndOperationActivity_ViewBinding(StateAndOperationActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists under source or if the view is not of the
    // given class. The quoted text names the field in that error.
    target.topContainerLl = Utils.findRequiredViewAsType(source, R.id.top_container_ll, "field 'topContainerLl'", LinearLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.fileFolder = Utils.findRequiredViewAsType(source, R.id.file_folder, "field 'fileFolder'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.applicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'applicant'", TextView.class);
    target.applyReason = Utils.findRequiredViewAsType(source, R.id.apply_reason, "field 'applyReason'", TextView.class);
    target.auditor = Utils.findRequiredViewAsType(source, R.id.auditor, "field 'auditor'", TextView.class);
    target.auditorLl = Utils.findRequiredViewAsType(source, R.id.auditor_ll, "field 'auditorLl'", LinearLayout.class);
    target.auditResult = Utils.findRequiredViewAsType(source, R.id.audit_result, "field 'auditResult'", TextView.class);
    target.auditOpinion = Utils.findRequiredViewAsType(source, R.id.audit_opinion, "field 'auditOpinion'", TextView.class);
    target.bottomContainerLl = Utils.findRequiredViewAsType(source, R.id.bottom_container_ll, "field 'bottomContainerLl'", LinearLayout.class);
    target.stateOperationMain = Utils.findRequiredViewAsType(source, R.id.state_operation_main, "field 'stateOperationMain'", RelativeLayout.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.topContainerZhanwei = Utils.findRequiredViewAsType(source, R.id.top_container_zhanwei, "field 'topContainerZhanwei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local first, so the field can be nulled before the activity's
    // fields are cleared.
    StateAndOperationActivity target = this.target;
    // Any unbind after the first one reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity stops holding references to the views of the bound
    // layout.
    target.topContainerLl = null;
    target.fileName = null;
    target.fileFolder = null;
    target.applyTime = null;
    target.applicant = null;
    target.applyReason = null;
    target.auditor = null;
    target.auditorLl = null;
    target.auditResult = null;
    target.auditOpinion = null;
    target.bottomContainerLl = null;
    target.stateOperationMain = null;
    target.leftImg = null;
    target.topContainerZhanwei = null;
  }
}
