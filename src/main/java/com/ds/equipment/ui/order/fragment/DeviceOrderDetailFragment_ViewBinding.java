/*
 * Connects DeviceOrderDetailFragment's view fields to the views with matching ids and routes
 * clicks on the again button to its onClick; unbind reverses both. The constructor must run before
 * the fragment touches any bound field, and unbind may run only once.
 */
package com.ds.equipment.ui.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DeviceOrderDetailFragment_ViewBinding implements Unbinder {
  private DeviceOrderDetailFragment target;

  /**
   * Kept so unbind can remove the click listener, which holds a reference to the fragment.
   */
  private View againBtnView;

  public DeviceOrderDetailFragment_ViewBinding(DeviceOrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class makes binding fail instead
    // of leaving the field null.
    target.deviceRecyclerV = Utils.findRequiredViewAsType(source, R.id.device_recyclerV, "field 'deviceRecyclerV'", RecyclerView.class);
    target.deviceLl = Utils.findRequiredViewAsType(source, R.id.device_ll, "field 'deviceLl'", LinearLayout.class);
    target.auditRecyclerV = Utils.findRequiredViewAsType(source, R.id.audit_recyclerV, "field 'auditRecyclerV'", RecyclerView.class);
    target.auditLl = Utils.findRequiredViewAsType(source, R.id.audit_ll, "field 'auditLl'", LinearLayout.class);
    target.leaseRecyclerV = Utils.findRequiredViewAsType(source, R.id.lease_recyclerV, "field 'leaseRecyclerV'", RecyclerView.class);
    target.leaseLl = Utils.findRequiredViewAsType(source, R.id.lease_ll, "field 'leaseLl'", LinearLayout.class);
    target.timeTextV = Utils.findRequiredViewAsType(source, R.id.time_textV, "field 'timeTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again_btn, "field 'againBtn' and method 'onClick'");
    target.againBtn = Utils.castView(view, R.id.again_btn, "field 'againBtn'", QMUIRoundButton.class);
    againBtnView = view;
    // The debouncing listener ignores clicks that arrive in a quick burst after the first, so a
    // fast double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.actionLl = Utils.findRequiredViewAsType(source, R.id.action_ll, "field 'actionLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceOrderDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerV = null;
    target.deviceLl = null;
    target.auditRecyclerV = null;
    target.auditLl = null;
    target.leaseRecyclerV = null;
    target.leaseLl = null;
    target.timeTextV = null;
    target.againBtn = null;
    target.actionLl = null;

    // Clearing the listener drops its reference to the fragment, so the view can no longer call
    // into it.
    againBtnView.setOnClickListener(null);
    againBtnView = null;
  }
}
