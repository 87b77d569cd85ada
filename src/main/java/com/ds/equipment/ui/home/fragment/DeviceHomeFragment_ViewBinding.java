/*
 * Binds DeviceHomeFragment's five view fields to views found by id inside the source view, and
 * clears them again on unbind. The constructor fills the fields. unbind can succeed only once per
 * binding and throws IllegalStateException on a second call.
 */
package com.ds.equipment.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.ds.equipment.widget.PagerSlidingTabStrip;

public class DeviceHomeFragment_ViewBinding implements Unbinder {
  private DeviceHomeFragment target;

  @UiThread
  public DeviceHomeFragment_ViewBinding(DeviceHomeFragment target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.scanImage = Utils.findRequiredViewAsType(source, R.id.scan_image, "field 'scanImage'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'mTabLayout'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceHomeFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.scanImage = null;
    target.searchLl = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
