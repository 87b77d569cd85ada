/*
 * Links the tab layout and ViewPager of ShenheFragment to its fields by id in the inflated layout.
 * unbind sets both fields to null so the views can be released, and it may run only once.
 */
package com.ds.material.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;

@UiThread
public class ShenheFragment_ViewBinding implements Unbinder {
  private ShenheFragment target;

  @UiThread
  public ShenheFragment_ViewBinding(ShenheFragment target, View source) {
    this.target = target;

    // Fails straight away if the layout has no view with this id or the view is not an
    // EnhanceTabLayout.
    target.shenheTabLayout = Utils.findRequiredViewAsType(source, R.id.shenhe_tab_layout, "field 'shenheTabLayout'", EnhanceTabLayout.class);
    target.shenheViewPage = Utils.findRequiredViewAsType(source, R.id.shenhe_viewPage, "field 'shenheViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenheFragment target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenheTabLayout = null;
    target.shenheViewPage = null;
  }
}
