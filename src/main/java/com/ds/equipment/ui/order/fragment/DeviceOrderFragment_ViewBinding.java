/*
 * Connects DeviceOrderFragment to its layout. The constructor finds the back image, tab strip and
 * content pager in the given root view and stores them in the fragment's fields, and unbind clears
 * those fields again.
 */
package com.ds.equipment.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.ds.equipment.widget.PagerSlidingTabStrip;

public class DeviceOrderFragment_ViewBinding implements Unbinder {
  private DeviceOrderFragment target;

  public DeviceOrderFragment_ViewBinding(DeviceOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.backImgV = Utils.findRequiredViewAsType(source, R.id.back_imgV, "field 'backImgV'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.contentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'contentPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceOrderFragment target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgV = null;
    target.tabLayout = null;
    target.contentPager = null;
  }
}
