package com.ds.equipment.ui.group.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds DeviceGroupDetailFragment's views to its fields and routes taps on the submit button to
 * its onClick; unbind undoes all of it. The constructor looks up each view in source and fails at
 * bind time if an id is missing or the view has the wrong type. It also keeps the button in
 * view7f09007c so that unbind can detach the listener.
 */
public class DeviceGroupDetailFragment_ViewBinding implements Unbinder {
  private DeviceGroupDetailFragment target;

  private View view7f09007c;

  @UiThread
  public DeviceGroupDetailFragment_ViewBinding(final DeviceGroupDetailFragment target, View source) {
    this.target = target;

    View view;
    target.deviceRecyclerV = Utils.findRequiredViewAsType(source, R.id.device_recyclerV, "field 'deviceRecyclerV'", RecyclerView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    // One lookup serves both the submitBtn field and the click binding, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", QMUIRoundButton.class);
    view7f09007c = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap does not
    // open two order dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceGroupDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerV = null;
    target.priceTextV = null;
    target.submitBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
