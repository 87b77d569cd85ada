/*
 * Binds the views of the new-subject activity's layout onto the activity's fields and wires four
 * image buttons to its click handler. The constructor runs once on the UI thread: it looks up each
 * required view by id, casts it to the field's type, and attaches a debouncing click listener
 * where a click is bound. unbind later nulls those fields and detaches the listeners, so it must
 * follow construction exactly once.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.subject.R;

/**
 * 创建专题
 */
public class SjNewSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private SjNewSubjectActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other three click-view fields
   * serve the same purpose.
   */
  private View imageBackClickView;

  private View imageLocalImageClickView;

  private View imageLocalVideoClickView;

  private View imageCloudClickView;

  @UiThread
  public SjNewSubjectActivity_ViewBinding(SjNewSubjectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SjNewSubjectActivity_ViewBinding(final SjNewSubjectActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the id is absent from the layout; the
    // description string exists only for that message.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // Each listener forwards the clicked view, so a single onViewClicked handles all four images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.frameRightContainer = Utils.findRequiredViewAsType(source, R.id.fl_right_container, "field 'frameRightContainer'", FrameLayout.class);
    target.sjRecyclerNewsjContent = Utils.findRequiredViewAsType(source, R.id.rv_newsj_content, "field 'sjRecyclerNewsjContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_local_image, "field 'imageLocalImage' and method 'onViewClicked'");
    target.imageLocalImage = Utils.castView(view, R.id.image_local_image, "field 'imageLocalImage'", ImageView.class);
    imageLocalImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_local_video, "field 'imageLocalVideo' and method 'onViewClicked'");
    target.imageLocalVideo = Utils.castView(view, R.id.image_local_video, "field 'imageLocalVideo'", ImageView.class);
    imageLocalVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cloud, "field 'imageCloud' and method 'onViewClicked'");
    target.imageCloud = Utils.castView(view, R.id.image_cloud, "field 'imageCloud'", ImageView.class);
    imageCloudClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjLlNewsjBtm = Utils.findRequiredViewAsType(source, R.id.rl_newsj_btm, "field 'sjLlNewsjBtm'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.sjNewsjClRoot = Utils.findRequiredViewAsType(source, R.id.ll_newsj_root, "field 'sjNewsjClRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SjNewSubjectActivity target = this.target;
    // Prevents double unbinding, which would otherwise dereference the already-cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.frameRightContainer = null;
    target.sjRecyclerNewsjContent = null;
    target.imageLocalImage = null;
    target.imageLocalVideo = null;
    target.imageCloud = null;
    target.sjLlNewsjBtm = null;
    target.statusBar = null;
    target.sjNewsjClRoot = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    imageLocalImageClickView.setOnClickListener(null);
    imageLocalImageClickView = null;
    imageLocalVideoClickView.setOnClickListener(null);
    imageLocalVideoClickView = null;
    imageCloudClickView.setOnClickListener(null);
    imageCloudClickView = null;
  }
}
