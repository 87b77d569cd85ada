/*
 * Connects MertisActivity's view fields to views found under a root view, and routes taps on the
 * back and search icons to onViewClicked. unbind undoes all of it. The one-argument constructor
 * uses the window's decor view as the root. The two clickable views are also kept here, so unbind
 * can detach their listeners after the activity's fields are cleared.
 */
package com.ds.merits.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.merits.R;

public class MertisActivity_ViewBinding implements Unbinder {
  private MertisActivity target;

  private View imageBackView;

  private View imageSearchView;

  @UiThread
  public MertisActivity_ViewBinding(MertisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MertisActivity_ViewBinding(final MertisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // missing any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener ignores taps that arrive before the previous one's handling is
    // reset, so a quick double tap on back or search runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    imageSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
    target.radioScore = Utils.findRequiredViewAsType(source, R.id.radio_score, "field 'radioScore'", RadioButton.class);
    target.radioStatistics = Utils.findRequiredViewAsType(source, R.id.radio_statistics, "field 'radioStatistics'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MertisActivity target = this.target;
    // A second unbind throws instead of clearing again. target is nulled before the fields so the
    // binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageSearch = null;
    target.pagerContent = null;
    target.radioScore = null;
    target.radioStatistics = null;
    target.radioGroup = null;
    target.editSearch = null;

    // The anonymous listeners capture the activity, so they are removed from the saved views;
    // otherwise the views would keep a path back to it.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageSearchView.setOnClickListener(null);
    imageSearchView = null;
  }
}
