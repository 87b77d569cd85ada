/*
 * Connects `MediaFrameEditeActivity`'s annotated fields to views looked up by id, and routes the
 * cancel, clear and confirm buttons to its `onViewClicked`. The constructor looks up every view
 * and fails if any is missing. `unbind` reverses this exactly once, clearing the fields and the
 * click listeners.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class MediaFrameEditeActivity_ViewBinding implements Unbinder {
  private MediaFrameEditeActivity target;

  private View viewd00;
  private View viewd05;
  private View viewd09;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public MediaFrameEditeActivity_ViewBinding(MediaFrameEditeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is absent or has the wrong type, so a layout change
   * shows up when the screen opens rather than as a later null.
   */
  public MediaFrameEditeActivity_ViewBinding(final MediaFrameEditeActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.paint_ll = Utils.findRequiredViewAsType(source, R.id.paint_ll, "field 'paint_ll'", LinearLayout.class);
    target.frameColorCheckGreen = Utils.findRequiredViewAsType(source, R.id.frame_color_check_green, "field 'frameColorCheckGreen'", RadioButton.class);
    target.frameColorCheckBlue = Utils.findRequiredViewAsType(source, R.id.frame_color_check_blue, "field 'frameColorCheckBlue'", RadioButton.class);
    target.frameColorCheckYellow = Utils.findRequiredViewAsType(source, R.id.frame_color_check_yellow, "field 'frameColorCheckYellow'", RadioButton.class);
    target.frameColorCheckRed = Utils.findRequiredViewAsType(source, R.id.frame_color_check_red, "field 'frameColorCheckRed'", RadioButton.class);
    target.frameColorCheckRg = Utils.findRequiredViewAsType(source, R.id.frame_color_check_rg, "field 'frameColorCheckRg'", RadioGroup.class);
    target.framePaintCheckTuya = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_tuya, "field 'framePaintCheckTuya'", RadioButton.class);
    target.framePaintCheckJiantou = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_jiantou, "field 'framePaintCheckJiantou'", RadioButton.class);
    target.framePaintCheckKuang = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_kuang, "field 'framePaintCheckKuang'", RadioButton.class);
    target.framePaintCheckRg = Utils.findRequiredViewAsType(source, R.id.frame_paint_check_rg, "field 'framePaintCheckRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.frame_paint_cancle, "field 'framePaintCancle' and method 'onViewClicked'");
    target.framePaintCancle = Utils.castView(view, R.id.frame_paint_cancle, "field 'framePaintCancle'", ImageView.class);
    // The click views are kept so that `unbind` can detach their listeners.
    viewd00 = view;
    // A debouncing listener ignores extra clicks that arrive together, so one tap triggers
    // `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_clear, "field 'framePaintClear' and method 'onViewClicked'");
    target.framePaintClear = Utils.castView(view, R.id.frame_paint_clear, "field 'framePaintClear'", ImageView.class);
    viewd05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_sure, "field 'framePaintSure' and method 'onViewClicked'");
    target.framePaintSure = Utils.castView(view, R.id.frame_paint_sure, "field 'framePaintSure'", ImageView.class);
    viewd09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediaFrameEditeActivity target = this.target;
    // A second call throws. Clearing `target` first makes that check reliable.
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
    target.framePaintSure = null;

    // Removing the listeners means the views no longer hold the activity through their click
    // handlers.
    viewd00.setOnClickListener(null);
    viewd00 = null;
    viewd05.setOnClickListener(null);
    viewd05 = null;
    viewd09.setOnClickListener(null);
    viewd09 = null;
  }
}
