package com.ds.equipment.ui.group.fragment;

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

/**
 * Binds DeviceGroupFragment's back button, search bar, tab strip and pager from source, failing at
 * bind time if any id is missing or the view has another type. It sets no listeners; the fragment
 * attaches its own in initView.
 */
public class DeviceGroupFragment_ViewBinding implements Unbinder {
  private DeviceGroupFragment target;

  @UiThread
  public DeviceGroupFragment_ViewBinding(DeviceGroupFragment target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'mTabLayout'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceGroupFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the bound views.
    target.imageBack = null;
    target.searchLl = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
