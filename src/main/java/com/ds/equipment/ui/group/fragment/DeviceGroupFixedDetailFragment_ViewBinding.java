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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Connects DeviceGroupFixedDetailFragment's seven annotated fields to views in source and sends
 * submit button taps to its onClick; unbind reverses this. Each lookup fails at bind time if its
 * id is missing or the view has another type, so the layout must contain all seven ids. The button
 * is also kept in view7f09007c so its listener can be removed later.
 */
public class DeviceGroupFixedDetailFragment_ViewBinding implements Unbinder {
  private DeviceGroupFixedDetailFragment target;

  private View view7f09007c;

  @UiThread
  public DeviceGroupFixedDetailFragment_ViewBinding(
      final DeviceGroupFixedDetailFragment target, View source) {
    this.target = target;

    View view;
    target.coverImgV = Utils.findRequiredViewAsType(source, R.id.cover_imgV, "field 'coverImgV'", QMUIRadiusImageView.class);
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    target.codeTextV = Utils.findRequiredViewAsType(source, R.id.code_textV, "field 'codeTextV'", TextView.class);
    target.descTextV = Utils.findRequiredViewAsType(source, R.id.desc_textV, "field 'descTextV'", TextView.class);
    target.deviceRecyclerV = Utils.findRequiredViewAsType(source, R.id.device_recyclerV, "field 'deviceRecyclerV'", RecyclerView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    // One lookup serves both the submitBtn field and the click binding, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", QMUIRoundButton.class);
    view7f09007c = view;
    // Debouncing keeps a quick double tap from calling onClick twice and stacking order dialogs.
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
    DeviceGroupFixedDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImgV = null;
    target.titleTextV = null;
    target.codeTextV = null;
    target.descTextV = null;
    target.deviceRecyclerV = null;
    target.priceTextV = null;
    target.submitBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
