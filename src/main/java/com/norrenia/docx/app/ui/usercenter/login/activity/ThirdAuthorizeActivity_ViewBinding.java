/*
 * Binds the back button of ThirdAuthorizeActivity and forwards its taps, debounced, to
 * onViewClicked. unbind, allowed only once, clears the field and the listener.
 */
package com.norrenia.docx.app.ui.usercenter.login.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class ThirdAuthorizeActivity_ViewBinding implements Unbinder {
  private ThirdAuthorizeActivity target;

  private View homeIvAuthorizeImageBackView;

  /**
   * Without an explicit source view, the lookup starts at the window's decor view.
   */
  public ThirdAuthorizeActivity_ViewBinding(ThirdAuthorizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdAuthorizeActivity_ViewBinding(final ThirdAuthorizeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not an ImageView, so a layout without
    // the back button fails at bind time.
    view = Utils.findRequiredView(source, R.id.home_iv_authorize_image_back, "field 'homeIvAuthorizeImageBack' and method 'onViewClicked'");
    target.homeIvAuthorizeImageBack = Utils.castView(view, R.id.home_iv_authorize_image_back, "field 'homeIvAuthorizeImageBack'", ImageView.class);
    homeIvAuthorizeImageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdAuthorizeActivity target = this.target;
    // A repeated unbind throws instead of touching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeIvAuthorizeImageBack = null;

    homeIvAuthorizeImageBackView.setOnClickListener(null);
    homeIvAuthorizeImageBackView = null;
  }
}
