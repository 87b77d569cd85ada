/*
 * Binds tab_item and pager_content into ContentPagerFragment's fields, failing if either view is
 * missing or has the wrong type. unbind sets both fields back to null.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;
import com.google.android.material.tabs.TabLayout;

public class ContentPagerFragment_ViewBinding implements Unbinder {
  private ContentPagerFragment target;

  public ContentPagerFragment_ViewBinding(ContentPagerFragment target, View source) {
    this.target = target;

    target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", TabLayout.class);
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContentPagerFragment target = this.target;
    // Throws on a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabItem = null;
    target.pagerContent = null;
  }
}
