/*
 * ButterKnife binder for DeviceAuditDetailFragment. The constructor finds every bound view by id
 * in the given root, casts it to the field's type and assigns it to the fragment. It also wires
 * the refuse and agree buttons to the fragment's onClick. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.ds.equipment.ui.audit.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DeviceAuditDetailFragment_ViewBinding implements Unbinder {
  private DeviceAuditDetailFragment target;

  /**
   * The button views are kept so unbind can still remove their click listeners after the
   * fragment's fields have been cleared.
   */
  private View refuseBtnView;

  private View agreeBtnView;

  public DeviceAuditDetailFragment_ViewBinding(final DeviceAuditDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.deviceRecyclerV = Utils.findRequiredViewAsType(source, R.id.device_recyclerV, "field 'deviceRecyclerV'", RecyclerView.class);
    target.deviceLl = Utils.findRequiredViewAsType(source, R.id.device_ll, "field 'deviceLl'", LinearLayout.class);
    target.auditRecyclerV = Utils.findRequiredViewAsType(source, R.id.audit_recyclerV, "field 'auditRecyclerV'", RecyclerView.class);
    target.auditLl = Utils.findRequiredViewAsType(source, R.id.audit_ll, "field 'auditLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onClick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", QMUIRoundButton.class);
    refuseBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one already handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", QMUIRoundButton.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.actionLl = Utils.findRequiredViewAsType(source, R.id.action_ll, "field 'actionLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAuditDetailFragment target = this.target;
    // Clearing target makes any second unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerV = null;
    target.deviceLl = null;
    target.auditRecyclerV = null;
    target.auditLl = null;
    target.refuseBtn = null;
    target.agreeBtn = null;
    target.actionLl = null;

    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
  }
}
