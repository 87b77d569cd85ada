/*
 * Wires MediaFrameEditeAndPushActivity's fields to views in its layout with ButterKnife and sends
 * taps on four of those views to the activity's onViewClicked. The constructor looks up each
 * required view under the given root and stores it in the matching activity field. For clickable
 * views it also keeps the view here, so unbind can remove its listener later. unbind nulls every
 * activity field, clears those listeners and may run only once per binding instance.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class MediaFrameEditeAndPushActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MediaFrameEditeAndPushActivity target;

  /**
   * The four viewSource fields keep the clickable views (cancel, clear, voice and send, in that
   * order). unbind needs them to remove the listeners after the activity's fields are already
   * nulled.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set when this runs, or the lookups fail.
   */
  public MediaFrameEditeAndPushActivity_ViewBinding(MediaFrameEditeAndPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an exception naming the quoted field text when the id is missing
   * under source or the view has another type. A layout change that drops or retypes one of these
   * views therefore breaks binding here.
   */
  public MediaFrameEditeAndPushActivity_ViewBinding(final MediaFrameEditeAndPushActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.paint_ll = Utils.findRequiredViewAsType(source, R.id.paint_ll, "field 'paint_ll'", RelativeLayout.class);
    target.frameColorCheckGreen = Utils.findRequiredViewAsType(source, R.id.frame_color_check_green, "field 'frameColorCheckGreen'", RadioButton.class);
    target.frameColorCheckBlue = Utils.findRequiredViewAsType(source, R.id.frame_color_check_blue, "field 'frameColorCheckBlue'", RadioButton.class);
    target.frameColorCheckYellow = Utils.findRequiredViewAsType(source, R.id.frame_color_check_yellow, "field 'frameColorCheckYellow'", RadioButton.class);
    target.frameColorCheckRed = Utils.findRequiredViewAsType(source, R.id.frame_color_check_red, "field 'frameColorCheckRed'", RadioButton.class);
    target.frameColorCheckRg = Utils.findRequiredViewAsType(source, R.id.frame_color_check_rg, "field 'frameColorCheckRg'", RadioGroup.class);
    target.framePaintCheckTuya = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_tuya, "field 'framePaintCheckTuya'", RadioButton.class);
    target.framePaintCheckJiantou = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_jiantou, "field 'framePaintCheckJiantou'", RadioButton.class);
    target.framePaintCheckKuang = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_kuang, "field 'framePaintCheckKuang'", RadioButton.class);
    target.framePaintCheckRg = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_rg, "field 'framePaintCheckRg'", RadioGroup.class);
    // For clickable views the lookup and the cast are split: the plain View gets the listener and
    // goes into viewSource, and the cast result fills the field.
    view = Utils.findRequiredView(source, R.id.frame_paint_cancle, "field 'framePaintCancle' and method 'onViewClicked'");
    target.framePaintCancle = Utils.castView(view, R.id.frame_paint_cancle, "field 'framePaintCancle'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a rapid double
    // tap reaches onViewClicked once. All four listeners share one handler, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_clear, "field 'framePaintClear' and method 'onViewClicked'");
    target.framePaintClear = Utils.castView(view, R.id.frame_paint_clear, "field 'framePaintClear'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.media_frame_edit_bottom_voice, "field 'mediaFrameEditBottomVoice' and method 'onViewClicked'");
    target.mediaFrameEditBottomVoice = Utils.castView(view, R.id.media_frame_edit_bottom_voice, "field 'mediaFrameEditBottomVoice'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text has no click handler, so it needs no viewSource slot.
    target.mediaFrameEditBottomEdittext = Utils.findRequiredViewAsType(source, R.id.media_frame_edit_bottom_edittext, "field 'mediaFrameEditBottomEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.media_frame_edit_bottom_send, "field 'mediaFrameEditBottomSend' and method 'onViewClicked'");
    target.mediaFrameEditBottomSend = Utils.castView(view, R.id.media_frame_edit_bottom_send, "field 'mediaFrameEditBottomSend'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mediaFrameEditBottomLl = Utils.findRequiredViewAsType(source, R.id.media_frame_edit_bottom_ll, "field 'mediaFrameEditBottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MediaFrameEditeAndPushActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call throws
    // instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.paint_ll = null;
    target.frameColorCheckGreen = null;
    target.frameColorCheckBlue = null;
    target.frameColorCheckYellow = null;
    target.frameColorCheckRed = null;
    target.frameColorCheckRg = null;
    target.framePaintCheckTuya = null;
    target.framePaintCheckJiantou = null;
    target.framePaintCheckKuang = null;
    target.framePaintCheckRg = null;
    target.framePaintCancle = null;
    target.framePaintClear = null;
    target.mediaFrameEditBottomVoice = null;
    target.mediaFrameEditBottomEdittext = null;
    target.mediaFrameEditBottomSend = null;
    target.mediaFrameEditBottomLl = null;

    // Each anonymous listener holds target, so removing it breaks that link from the views to the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
