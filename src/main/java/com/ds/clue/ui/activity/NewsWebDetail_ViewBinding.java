/*
 * Connects NewsWebDetail's bound fields to views in its layout and routes clicks on the four
 * bottom buttons to its onViewClicked. The constructor casts each view into its field and also
 * keeps a private reference to each clickable view. unbind needs those references to remove the
 * listeners after it has cleared the activity's fields.
 */
package com.ds.clue.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.clue.R;

public class NewsWebDetail_ViewBinding implements Unbinder {
  private NewsWebDetail target;

  private View subjecView;

  private View draftView;

  private View tvDraftView;

  private View cmsView;

  public NewsWebDetail_ViewBinding(NewsWebDetail target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsWebDetail_ViewBinding(final NewsWebDetail target, View source) {
    this.target = target;

    View view;
    target.clueFlWhWeb = Utils.findRequiredViewAsType(source, R.id.clue_fl_wh_web, "field 'clueFlWhWeb'", FrameLayout.class);
    // The description names both the field and the method and is used in the exception message if
    // the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.clue_tv_web_btm_subjec, "field 'clueTvWebBtmSubjec' and method 'onViewClicked'");
    target.clueTvWebBtmSubjec = Utils.castView(view, R.id.clue_tv_web_btm_subjec, "field 'clueTvWebBtmSubjec'", TextView.class);
    subjecView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clue_tv_web_btm_draft, "field 'clueTvWebBtmDraft' and method 'onViewClicked'");
    target.clueTvWebBtmDraft = Utils.castView(view, R.id.clue_tv_web_btm_draft, "field 'clueTvWebBtmDraft'", TextView.class);
    draftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clueLlWhWebBtm = Utils.findRequiredViewAsType(source, R.id.clue_ll_wh_web_btm, "field 'clueLlWhWebBtm'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.clue_tv_web_btm_tv_draft, "field 'clueTvWebBtmTvDraft' and method 'onViewClicked'");
    target.clueTvWebBtmTvDraft = Utils.castView(view, R.id.clue_tv_web_btm_tv_draft, "field 'clueTvWebBtmTvDraft'", TextView.class);
    tvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cms view is stored in the field clueTvWebBtmTvCmTs, whose name differs from its id.
    view = Utils.findRequiredView(source, R.id.clue_tv_web_btm_tv_cms, "field 'clueTvWebBtmTvCmTs' and method 'onViewClicked'");
    target.clueTvWebBtmTvCmTs = Utils.castView(view, R.id.clue_tv_web_btm_tv_cms, "field 'clueTvWebBtmTvCmTs'", TextView.class);
    cmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewsWebDetail target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clueFlWhWeb = null;
    target.clueTvWebBtmSubjec = null;
    target.clueTvWebBtmDraft = null;
    target.clueLlWhWebBtm = null;
    target.clueTvWebBtmTvDraft = null;
    target.clueTvWebBtmTvCmTs = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    subjecView.setOnClickListener(null);
    subjecView = null;
    draftView.setOnClickListener(null);
    draftView = null;
    tvDraftView.setOnClickListener(null);
    tvDraftView = null;
    cmsView.setOnClickListener(null);
    cmsView = null;
  }
}
