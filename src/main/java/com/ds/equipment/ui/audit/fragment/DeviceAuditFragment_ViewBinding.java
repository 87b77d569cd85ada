/*
 * Looks up the three views of DeviceAuditFragment in the given root view and assigns them to its
 * bound fields, failing if an id is missing or has another view type; unbind clears them again.
 */
package com.ds.equipment.ui.audit.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.ds.equipment.widget.PagerSlidingTabStrip;

public class DeviceAuditFragment_ViewBinding implements Unbinder {
  private DeviceAuditFragment target;

  public DeviceAuditFragment_ViewBinding(DeviceAuditFragment target, View source) {
    this.target = target;

    target.backImgV = Utils.findRequiredViewAsType(source, R.id.back_imgV, "field 'backImgV'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.contentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'contentPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceAuditFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws, and nulling the fields drops
    // the fragment's references to the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgV = null;
    target.tabLayout = null;
    target.contentPager = null;
  }
}
