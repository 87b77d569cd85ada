/*
 * Connects VideoCreateActivity's annotated fields to views under a given root and routes clicks on
 * its six clickable views to onViewClicked. The constructor looks up each view by id and fails if
 * a required view is missing or has the wrong type. It also keeps the clickable views, so that
 * unbind can detach their listeners after it has nulled the activity's fields. unbind clears every
 * binding and can run only once.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class VideoCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where it also serves as the already-unbound check.
   */
  private VideoCreateActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes these
   * listeners.
   */
  private View viewFullVideoInfoBackO;

  private View viewTextCould;

  private View viewTextBaview;

  private View viewTextLocal;

  private View viewImageDelete;

  private View viewImageActivityBack;

  public VideoCreateActivity_ViewBinding(VideoCreateActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCreateActivity_ViewBinding(final VideoCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.full_video_info_back_o, "field 'fullVideoInfoBackO' and method 'onViewClicked'");
    target.fullVideoInfoBackO = Utils.castView(view, R.id.full_video_info_back_o, "field 'fullVideoInfoBackO'", ImageView.class);
    viewFullVideoInfoBackO = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All six clickable views feed the
    // same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.fullScreenVideoContainer = Utils.findRequiredViewAsType(source, R.id.full_screen_video_container_o, "field 'fullScreenVideoContainer'", FrameLayout.class);
    target.videoContainerLl = Utils.findRequiredViewAsType(source, R.id.video_container_ll, "field 'videoContainerLl'", LinearLayout.class);
    target.pauseFengmianImg = Utils.findRequiredViewAsType(source, R.id.pause_fengmian_img, "field 'pauseFengmianImg'", ImageView.class);
    target.pauseLlImg = Utils.findRequiredViewAsType(source, R.id.pause_ll_img, "field 'pauseLlImg'", ImageView.class);
    target.pauseLl = Utils.findRequiredViewAsType(source, R.id.pause_ll, "field 'pauseLl'", RelativeLayout.class);
    target.videoInfoBack = Utils.findRequiredViewAsType(source, R.id.video_info_back, "field 'videoInfoBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_could, "field 'textCould' and method 'onViewClicked'");
    target.textCould = Utils.castView(view, R.id.text_could, "field 'textCould'", TextView.class);
    viewTextCould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_baview, "field 'textBaview' and method 'onViewClicked'");
    target.textBaview = Utils.castView(view, R.id.text_baview, "field 'textBaview'", TextView.class);
    viewTextBaview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_local, "field 'textLocal' and method 'onViewClicked'");
    target.textLocal = Utils.castView(view, R.id.text_local, "field 'textLocal'", TextView.class);
    viewTextLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearSelectContainer = Utils.findRequiredViewAsType(source, R.id.linear_select_container, "field 'linearSelectContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_delete, "field 'imageDelete' and method 'onViewClicked'");
    target.imageDelete = Utils.castView(view, R.id.image_delete, "field 'imageDelete'", ImageView.class);
    viewImageDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", EditText.class);
    target.textSummary = Utils.findRequiredViewAsType(source, R.id.text_summary, "field 'textSummary'", EditText.class);
    target.frameInfoContainer = Utils.findRequiredViewAsType(source, R.id.frame_info_container, "field 'frameInfoContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.image_activity_back, "field 'imageActivityBack' and method 'onViewClicked'");
    target.imageActivityBack = Utils.castView(view, R.id.image_activity_back, "field 'imageActivityBack'", ImageView.class);
    viewImageActivityBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCreateActivity target = this.target;
    // A second unbind fails at once instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullVideoInfoBackO = null;
    target.fullScreenVideoContainer = null;
    target.videoContainerLl = null;
    target.pauseFengmianImg = null;
    target.pauseLlImg = null;
    target.pauseLl = null;
    target.videoInfoBack = null;
    target.textCould = null;
    target.textBaview = null;
    target.textLocal = null;
    target.linearSelectContainer = null;
    target.imageDelete = null;
    target.textTitle = null;
    target.textSummary = null;
    target.frameInfoContainer = null;
    target.imageActivityBack = null;

    // Listeners are detached so these views no longer reference the activity.
    viewFullVideoInfoBackO.setOnClickListener(null);
    viewFullVideoInfoBackO = null;
    viewTextCould.setOnClickListener(null);
    viewTextCould = null;
    viewTextBaview.setOnClickListener(null);
    viewTextBaview = null;
    viewTextLocal.setOnClickListener(null);
    viewTextLocal = null;
    viewImageDelete.setOnClickListener(null);
    viewImageDelete = null;
    viewImageActivityBack.setOnClickListener(null);
    viewImageActivityBack = null;
  }
}
