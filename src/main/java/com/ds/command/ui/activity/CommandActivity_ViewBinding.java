/*
 * Connects a CommandActivity to the views of its layout. It fills the tab layout, pager, back
 * image, title and right-hand container fields by id and type. Clicks on the back image and on the
 * right-hand container both go to the activity's onViewClicked. unbind nulls those fields and
 * detaches both listeners, and it may run only once.
 */
package com.ds.command.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.command.R;
import com.ds.core.wedget.EnhanceTabLayout;

public class CommandActivity_ViewBinding implements Unbinder {
  private CommandActivity target;

  /**
   * Held apart from the activity field so that unbind can still detach the listener after
   * imageBack has been nulled.
   */
  private View viewImageBack;

  private View viewFrameRightContainer;

  @UiThread
  public CommandActivity_ViewBinding(CommandActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommandActivity_ViewBinding(final CommandActivity target, View source) {
    this.target = target;

    View view;
    // The view must exist and be an EnhanceTabLayout. A missing id or a wrong type throws here
    // instead of leaving a null field.
    target.cmdTabLayout = Utils.findRequiredViewAsType(source, R.id.cmd_tab_layout, "field 'cmdTabLayout'", EnhanceTabLayout.class);
    target.cmdTabViewPage = Utils.findRequiredViewAsType(source, R.id.cmd_tab_viewPage, "field 'cmdTabViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // Clicks are debounced, so a fast double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_right_container, "field 'frameRightContainer' and method 'onViewClicked'");
    target.frameRightContainer = Utils.castView(view, R.id.frame_right_container, "field 'frameRightContainer'", FrameLayout.class);
    viewFrameRightContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandActivity target = this.target;
    // A null target means the bindings are already cleared, so a repeated unbind is rejected at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmdTabLayout = null;
    target.cmdTabViewPage = null;
    target.imageBack = null;
    target.textTitle = null;
    target.frameRightContainer = null;

    // Detaching the listeners removes their reference to the activity once it is unbound.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewFrameRightContainer.setOnClickListener(null);
    viewFrameRightContainer = null;
  }
}
