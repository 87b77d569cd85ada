/*
 * Looks up MainPagerFragment's views in a given root view, stores them on the fragment, and sends
 * taps on the add image to the fragment's onViewClicked; unbind undoes all of it. The add view is
 * also held in view5b8 because unbind must detach its listener after the fragment's own imageAdd
 * field has been cleared.
 */
package com.ds.cms.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;
import com.ds.core.wedget.NoScrollViewPager;

public class MainPagerFragment_ViewBinding implements Unbinder {
  private MainPagerFragment target;

  private View view5b8;

  @UiThread
  public MainPagerFragment_ViewBinding(final MainPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the id is missing from
    // source or the view has another type, so the layout must contain all five ids.
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", NoScrollViewPager.class);
    target.radioContent = Utils.findRequiredViewAsType(source, R.id.radio_content, "field 'radioContent'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    view5b8 = view;
    // Debounced, so a quick second tap is dropped; it calls the fragment's handler that takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.radioStatistics = Utils.findRequiredViewAsType(source, R.id.radio_statistics, "field 'radioStatistics'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPagerFragment target = this.target;
    // A second unbind is an error rather than a no-op, and target is cleared before the fields so
    // this check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerContent = null;
    target.radioContent = null;
    target.imageAdd = null;
    target.radioStatistics = null;
    target.radioGroup = null;

    view5b8.setOnClickListener(null);
    view5b8 = null;
  }
}
