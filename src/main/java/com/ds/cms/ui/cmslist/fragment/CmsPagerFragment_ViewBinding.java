/*
 * Connects CmsPagerFragment's annotated fields to the views in its layout and sends clicks on
 * image_back and image_search to onViewClicked. The two clickable views are kept so unbind can
 * detach their listeners. After unbind, every bound field and kept view is null.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;
import com.ds.core.wedget.NoScrollViewPager;

public class CmsPagerFragment_ViewBinding implements Unbinder {
  private CmsPagerFragment target;

  private View imageBackView;

  private View imageSearchView;

  public CmsPagerFragment_ViewBinding(final CmsPagerFragment target, View source) {
    this.target = target;

    View view;
    // Looks the view up once so the same instance fills the field and receives the listener.
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. Both images call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Radio buttons and the group are bound without listeners, because the fragment sets the group
    // listener itself in initView.
    target.radioServer = Utils.findRequiredViewAsType(source, R.id.radio_server, "field 'radioServer'", RadioButton.class);
    target.radioLocal = Utils.findRequiredViewAsType(source, R.id.radio_local, "field 'radioLocal'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    imageSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CmsPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.radioServer = null;
    target.radioLocal = null;
    target.radioGroup = null;
    target.imageSearch = null;
    target.pagerContent = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment. This
    // requires that the constructor has run, since these fields are set only there.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageSearchView.setOnClickListener(null);
    imageSearchView = null;
  }
}
