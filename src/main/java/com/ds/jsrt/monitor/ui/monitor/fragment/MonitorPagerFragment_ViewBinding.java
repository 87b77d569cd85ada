/*
 * Connects the tab-layout and pager fields of MonitorPagerFragment to views in its layout, and
 * clears them again on unbind. The constructor looks up each id under the given root view and
 * fails if a view is missing or has the wrong type. unbind may run only once per binding.
 */
package com.ds.jsrt.monitor.ui.monitor.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.jsrt.monitor.R;
import com.google.android.material.tabs.TabLayout;

public class MonitorPagerFragment_ViewBinding implements Unbinder {
  private MonitorPagerFragment target;

  public MonitorPagerFragment_ViewBinding(MonitorPagerFragment target, View source) {
    this.target = target;

    target.pagerTab = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'pagerTab'", TabLayout.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MonitorPagerFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to its old views.
    target.pagerTab = null;
    target.contentVp = null;
  }
}
