/*
 * Connects StreamAuditDetailInfoActivity to its layout. The constructor looks up each required
 * view under a root view, stores it in the matching activity field with the expected class, and
 * attaches debounced click listeners that all forward to the activity's onViewClicked. The views
 * that get listeners are also kept here, so unbind can later detach those listeners and null every
 * field on the activity. Construction must happen after the activity's content view is set, and
 * unbind may be called only once per instance.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;

public class StreamAuditDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private StreamAuditDetailInfoActivity target;

  /**
   * Each clickable view is kept apart from the activity's field so unbind can still remove its
   * listener after the activity field has been nulled.
   */
  private View infoBackClickView;
  private View voiceClickView;
  private View inputClickView;
  private View fullVideoBackClickView;
  private View pushClickView;
  private View pxLlClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity view hierarchy.
   */
  public StreamAuditDetailInfoActivity_ViewBinding(StreamAuditDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are resolved in a fixed order; a missing id or a view of the wrong class makes the
   * lookup throw, so binding stops at the first mismatch instead of leaving a null field.
   */
  public StreamAuditDetailInfoActivity_ViewBinding(final StreamAuditDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.videoStreamAuditContainerLl = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_container_ll, "field 'videoStreamAuditContainerLl'", LinearLayout.class);
    target.videoStreamAuditPauseImg = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_pause_img, "field 'videoStreamAuditPauseImg'", ImageView.class);
    target.videoStreamAuditPauseLlImg = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_pause_ll_img, "field 'videoStreamAuditPauseLlImg'", ImageView.class);
    target.videoStreamAuditPauseLl = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_pause_ll, "field 'videoStreamAuditPauseLl'", RelativeLayout.class);
    // For views that also take clicks, the untyped lookup comes first so the same View can be cast
    // into the field and kept for listener removal; the description string names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.video_stream_audit_info_back, "field 'videoStreamAuditInfoBack' and method 'onViewClicked'");
    target.videoStreamAuditInfoBack = Utils.castView(view, R.id.video_stream_audit_info_back, "field 'videoStreamAuditInfoBack'", ImageView.class);
    infoBackClickView = view;
    // The debouncing listener collapses rapid repeated clicks, and every clickable view routes to
    // the single onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topContainerLl = Utils.findRequiredViewAsType(source, R.id.top_container_ll, "field 'topContainerLl'", FrameLayout.class);
    target.streamAuditInfoTabLayout = Utils.findRequiredViewAsType(source, R.id.stream_audit_info_tab_layout, "field 'streamAuditInfoTabLayout'", EnhanceTabLayout.class);
    target.streamAuditInfoViewPage = Utils.findRequiredViewAsType(source, R.id.stream_audit_info_viewPage, "field 'streamAuditInfoViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.stream_audit_voice_img, "field 'streamAuditVoiceImg' and method 'onViewClicked'");
    target.streamAuditVoiceImg = Utils.castView(view, R.id.stream_audit_voice_img, "field 'streamAuditVoiceImg'", ImageView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input EditText gets a click listener too, so taps on it reach onViewClicked in addition
    // to normal text entry.
    view = Utils.findRequiredView(source, R.id.stream_audit_input, "field 'streamAuditInput' and method 'onViewClicked'");
    target.streamAuditInput = Utils.castView(view, R.id.stream_audit_input, "field 'streamAuditInput'", EditText.class);
    inputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamAuditBottomLayout = Utils.findRequiredViewAsType(source, R.id.stream_audit_bottom_layout, "field 'streamAuditBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_video_info_back, "field 'fullVideoInfoBack' and method 'onViewClicked'");
    target.fullVideoInfoBack = Utils.castView(view, R.id.full_video_info_back, "field 'fullVideoInfoBack'", ImageView.class);
    fullVideoBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fullScreenVideoContainer = Utils.findRequiredViewAsType(source, R.id.full_screen_video_container, "field 'fullScreenVideoContainer'", FrameLayout.class);
    target.videoStreamAuditRvImg = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_rv_img, "field 'videoStreamAuditRvImg'", ImageView.class);
    target.videoStreamAuditRvLl = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_rv_ll, "field 'videoStreamAuditRvLl'", LinearLayout.class);
    target.videoStreamAuditInfoTitle = Utils.findRequiredViewAsType(source, R.id.video_stream_audit_info_title, "field 'videoStreamAuditInfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stream_audit_push, "field 'streamAuditPush' and method 'onViewClicked'");
    target.streamAuditPush = Utils.castView(view, R.id.stream_audit_push, "field 'streamAuditPush'", TextView.class);
    pushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamAuditInfoPxText = Utils.findRequiredViewAsType(source, R.id.stream_audit_info_px_text, "field 'streamAuditInfoPxText'", TextView.class);
    // The px row container is the click target; streamAuditInfoPxText inside it is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.stream_audit_info_px_ll, "field 'streamAuditInfoPxLl' and method 'onViewClicked'");
    target.streamAuditInfoPxLl = Utils.castView(view, R.id.stream_audit_info_px_ll, "field 'streamAuditInfoPxLl'", LinearLayout.class);
    pxLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These basic-info text fields are resolved from the same root as the rest, so their ids must
    // exist in the activity's hierarchy at bind time.
    target.fragBasicInfoName = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_name, "field 'fragBasicInfoName'", TextView.class);
    target.fragBasicInfoCreatTime = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_creat_time, "field 'fragBasicInfoCreatTime'", TextView.class);
    target.fragBasicInfoUpdateTime = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_update_time, "field 'fragBasicInfoUpdateTime'", TextView.class);
    target.fragBasicInfoAuther = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_auther, "field 'fragBasicInfoAuther'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamAuditDetailInfoActivity target = this.target;
    // Clearing target before anything else makes any later unbind throw instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's view references; code that reads these fields after
    // unbind will get null.
    target.videoStreamAuditContainerLl = null;
    target.videoStreamAuditPauseImg = null;
    target.videoStreamAuditPauseLlImg = null;
    target.videoStreamAuditPauseLl = null;
    target.videoStreamAuditInfoBack = null;
    target.topContainerLl = null;
    target.streamAuditInfoTabLayout = null;
    target.streamAuditInfoViewPage = null;
    target.streamAuditVoiceImg = null;
    target.streamAuditInput = null;
    target.streamAuditBottomLayout = null;
    target.fullVideoInfoBack = null;
    target.fullScreenVideoContainer = null;
    target.videoStreamAuditRvImg = null;
    target.videoStreamAuditRvLl = null;
    target.videoStreamAuditInfoTitle = null;
    target.streamAuditPush = null;
    target.streamAuditInfoPxText = null;
    target.streamAuditInfoPxLl = null;
    target.fragBasicInfoName = null;
    target.fragBasicInfoCreatTime = null;
    target.fragBasicInfoUpdateTime = null;
    target.fragBasicInfoAuther = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // hold listeners that capture the activity.
    infoBackClickView.setOnClickListener(null);
    infoBackClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    inputClickView.setOnClickListener(null);
    inputClickView = null;
    fullVideoBackClickView.setOnClickListener(null);
    fullVideoBackClickView = null;
    pushClickView.setOnClickListener(null);
    pushClickView = null;
    pxLlClickView.setOnClickListener(null);
    pxLlClickView = null;
  }
}
