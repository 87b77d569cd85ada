/*
 * Assigns ChuanshuFragment's ViewPager and EnhanceTabLayout from the source view and fails if
 * either is missing or has the wrong type. unbind nulls both fields and the target; a second call
 * throws IllegalStateException.
 */
package com.ds.material.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;

public class ChuanshuFragment_ViewBinding implements Unbinder {
  private ChuanshuFragment target;

  public ChuanshuFragment_ViewBinding(ChuanshuFragment target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.enhanceTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'enhanceTabLayout'", EnhanceTabLayout.class);
  }

  @Override
  public void unbind() {
    ChuanshuFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.enhanceTabLayout = null;
  }
}
