/*
 * Binds DefaultCreateActivity's status bar, back image, radio buttons and group, top-right text
 * and view pager, and routes both clicks to onViewClicked(View). The one-argument constructor
 * searches the window's decor view, so the activity's layout must be in place before it runs.
 * unbind nulls every field, removes the two listeners it kept references to, and throws if called
 * again.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.view.View;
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

import com.ds.cms.R;

public class DefaultCreateActivity_ViewBinding implements Unbinder {
  private DefaultCreateActivity target;

  /**
   * References kept only so unbind can clear the click listeners on the back image and the
   * top-right text.
   */
  private View view5d3;

  private View view5d6;

  @UiThread
  public DefaultCreateActivity_ViewBinding(DefaultCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultCreateActivity_ViewBinding(final DefaultCreateActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is bound as a plain View with no cast; every other field is cast to its declared
    // type and throws on a mismatch.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view5d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioText = Utils.findRequiredViewAsType(source, R.id.radio_text, "field 'radioText'", RadioButton.class);
    target.radioInfo = Utils.findRequiredViewAsType(source, R.id.radio_info, "field 'radioInfo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.text_top_right, "field 'textTopRight' and method 'onViewClicked'");
    target.textTopRight = Utils.castView(view, R.id.text_top_right, "field 'textTopRight'", TextView.class);
    view5d6 = view;
    // Debounced like the back image, so a quick repeat tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultCreateActivity target = this.target;
    // Nulling target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.imageBack = null;
    target.radioText = null;
    target.radioInfo = null;
    target.radioGroup = null;
    target.textTopRight = null;
    target.pagerContent = null;

    view5d3.setOnClickListener(null);
    view5d3 = null;
    view5d6.setOnClickListener(null);
    view5d6 = null;
  }
}
