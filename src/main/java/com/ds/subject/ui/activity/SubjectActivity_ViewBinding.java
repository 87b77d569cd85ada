/*
 * Binds SubjectActivity's pager, radio buttons, radio group and toolbar views by id from a source
 * view, and sends clicks on the toolbar's back and right icons to onViewClicked. Those two views
 * are kept in fields so unbind can remove their listeners. unbind works only once, after which the
 * target is gone.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.NoScrollViewPager;
import com.ds.subject.R;

public class SubjectActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind, which sets it to null to mark the bindings as released.
   */
  private SubjectActivity target;

  /**
   * These keep the clickable views so their listeners can be detached even after the target's
   * fields are nulled.
   */
  private View ivWhiteToolbarBackView;
  private View ivWhiteToolbarRightView;

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    // Binding from the decor view requires the activity's content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so the layout must contain every bound view. The
    // message string identifies the field in that error.
    target.sjVpMain = Utils.findRequiredViewAsType(source, R.id.sj_vp_main, "field 'sjVpMain'", NoScrollViewPager.class);
    target.sjRbMy = Utils.findRequiredViewAsType(source, R.id.sj_rb_my, "field 'sjRbMy'", RadioButton.class);
    target.sjRbWarehouse = Utils.findRequiredViewAsType(source, R.id.sj_rb_warehouse, "field 'sjRbWarehouse'", RadioButton.class);
    target.sjRbReview = Utils.findRequiredViewAsType(source, R.id.sj_rb_review, "field 'sjRbReview'", RadioButton.class);
    target.sjRgMain = Utils.findRequiredViewAsType(source, R.id.sj_rg_main, "field 'sjRgMain'", RadioGroup.class);
    // findRequiredView and castView are split here because the same view is also used as a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_white_toolbar_back, "field 'ivWhiteToolbarBack' and method 'onViewClicked'");
    target.ivWhiteToolbarBack = Utils.castView(view, R.id.iv_white_toolbar_back, "field 'ivWhiteToolbarBack'", ImageView.class);
    ivWhiteToolbarBackView = view;
    // The debounced listener drops rapid repeat taps before forwarding to onViewClicked, which
    // finishes the activity or opens search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWhiteToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_white_toolbar_title, "field 'tvWhiteToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_toolbar_right, "field 'ivWhiteToolbarRight' and method 'onViewClicked'");
    target.ivWhiteToolbarRight = Utils.castView(view, R.id.iv_white_toolbar_right, "field 'ivWhiteToolbarRight'", ImageView.class);
    ivWhiteToolbarRightView = view;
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
    SubjectActivity target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the binding.
    target.sjVpMain = null;
    target.sjRbMy = null;
    target.sjRbWarehouse = null;
    target.sjRbReview = null;
    target.sjRgMain = null;
    target.ivWhiteToolbarBack = null;
    target.tvWhiteToolbarTitle = null;
    target.ivWhiteToolbarRight = null;

    // Removing the listeners ensures toolbar taps no longer reach the unbound activity.
    ivWhiteToolbarBackView.setOnClickListener(null);
    ivWhiteToolbarBackView = null;
    ivWhiteToolbarRightView.setOnClickListener(null);
    ivWhiteToolbarRightView = null;
  }
}
