/*
 * Binds PublishNotationActivity's six view fields with ButterKnife and sends taps on the back,
 * paint and publish views to its onViewClicked. Clickable views are also kept in viewSource fields
 * so unbind can remove their listeners. unbind nulls the activity fields and throws if called a
 * second time.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class PublishNotationActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears target, and its null value is the check for an earlier unbind. viewSource,
   * viewSource1 and viewSource2 hold the back, paint and publish views, in that order.
   */
  private PublishNotationActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public PublishNotationActivity_ViewBinding(PublishNotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishNotationActivity_ViewBinding(final PublishNotationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw with the quoted field text.
    // The plain view receives the listener, and the cast result fills the field.
    view = Utils.findRequiredView(source, R.id.video_frame_info_back, "field 'videoFrameInfoBack' and method 'onViewClicked'");
    target.videoFrameInfoBack = Utils.castView(view, R.id.video_frame_info_back, "field 'videoFrameInfoBack'", ImageView.class);
    viewSource = view;
    // Debounced clicks all go to the single onViewClicked, which tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_text, "field 'framePaintText' and method 'onViewClicked'");
    target.framePaintText = Utils.castView(view, R.id.frame_paint_text, "field 'framePaintText'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_publish_text, "field 'framePublishText' and method 'onViewClicked'");
    target.framePublishText = Utils.castView(view, R.id.frame_publish_text, "field 'framePublishText'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image, its container and the input take no clicks, so they need no viewSource slot.
    target.videoFrameImg = Utils.findRequiredViewAsType(source, R.id.video_frame_img, "field 'videoFrameImg'", ImageView.class);
    target.videoFrameImgLl = Utils.findRequiredViewAsType(source, R.id.video_frame_img_ll, "field 'videoFrameImgLl'", LinearLayout.class);
    target.framePaintInput = Utils.findRequiredViewAsType(source, R.id.frame_paint_input, "field 'framePaintInput'", EditText.class);
  }

  @Override
  public void unbind() {
    PublishNotationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFrameInfoBack = null;
    target.framePaintText = null;
    target.framePublishText = null;
    target.videoFrameImg = null;
    target.videoFrameImgLl = null;
    target.framePaintInput = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold
    // target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
