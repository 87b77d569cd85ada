/*
 * Connects the layout's views to WhereHouseWebActivity's fields by resource id and sends clicks on
 * its ten action buttons to the activity's single onViewClicked handler. ButterKnife.bind in the
 * activity's onCreate leads to the one-argument constructor, which looks up views under the
 * window's decor view. unbind later clears the fields and detaches the click listeners, and it may
 * run only once.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.subject.R;

/**
 * Holds the activity and one View reference per clickable button so that unbind can remove exactly
 * the listeners it attached.
 */
public class WhereHouseWebActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and the null value is how a second unbind is detected.
   */
  private WhereHouseWebActivity target;

  /**
   * The button views are kept separately from the activity's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  private View viewProduced;

  private View viewAppoint;

  private View viewComment;

  private View viewEdite;

  private View viewDelete;

  private View viewCancel;

  private View viewReview;

  private View viewSubmit;

  private View viewRestore;

  private View viewReal;

  public WhereHouseWebActivity_ViewBinding(WhereHouseWebActivity target) {
    // Searches the whole window, so setContentView must have run before the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public WhereHouseWebActivity_ViewBinding(final WhereHouseWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the string given here
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_appoint, "field 'sjTvWhWebBtmAppoint' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.sjTvWhWebBtmAppoint = Utils.castView(view, R.id.sj_tv_wh_web_btm_appoint, "field 'sjTvWhWebBtmAppoint'", TextView.class);
    viewAppoint = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling onViewClicked, so
    // a double tap does not start the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_produced, "field 'sjTvWhWebBtmProduced' and method 'onViewClicked'");
    target.sjTvWhWebBtmProduced = Utils.castView(view, R.id.sj_tv_wh_web_btm_produced, "field 'sjTvWhWebBtmProduced'", TextView.class);
    viewProduced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_comment, "field 'sjTvWhWebBtmComment' and method 'onViewClicked'");
    target.sjTvWhWebBtmComment = Utils.castView(view, R.id.sj_tv_wh_web_btm_comment, "field 'sjTvWhWebBtmComment'", TextView.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bar and the frame are looked up with a type check but get no listener, which is why they
    // have no View field to clear in unbind.
    target.sjLlWhWebBtm = Utils.findRequiredViewAsType(source, R.id.sj_ll_wh_web_btm, "field 'sjLlWhWebBtm'", LinearLayout.class);
    target.sjFrameWhWeb = Utils.findRequiredViewAsType(source, R.id.sj_frame_wh_web, "field 'sjFrameWhWeb'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_edite, "field 'sjTvWhWebBtmEdite' and method 'onViewClicked'");
    target.sjTvWhWebBtmEdite = Utils.castView(view, R.id.sj_tv_wh_web_btm_edite, "field 'sjTvWhWebBtmEdite'", TextView.class);
    viewEdite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_delete, "field 'sjTvWhWebBtmDelete' and method 'onViewClicked'");
    target.sjTvWhWebBtmDelete = Utils.castView(view, R.id.sj_tv_wh_web_btm_delete, "field 'sjTvWhWebBtmDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_cancel, "field 'sjTvWhWebBtmCancel' and method 'onViewClicked'");
    target.sjTvWhWebBtmCancel = Utils.castView(view, R.id.sj_tv_wh_web_btm_cancel, "field 'sjTvWhWebBtmCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_submit, "field 'sjTvWhWebBtmSubmit' and method 'onViewClicked'");
    target.sjTvWhWebBtmSubmit = Utils.castView(view, R.id.sj_tv_wh_web_btm_submit, "field 'sjTvWhWebBtmSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_review, "field 'sjTvWhWebBtmReview' and method 'onViewClicked'");
    target.sjTvWhWebBtmReview = Utils.castView(view, R.id.sj_tv_wh_web_btm_review, "field 'sjTvWhWebBtmReview'", TextView.class);
    viewReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_restore, "field 'sjTvWhWebBtmRestore' and method 'onViewClicked'");
    target.sjTvWhWebBtmRestore = Utils.castView(view, R.id.sj_tv_wh_web_btm_restore, "field 'sjTvWhWebBtmRestore'", TextView.class);
    viewRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_wh_web_btm_real, "field 'sjTvWhWebBtmReal' and method 'onViewClicked'");
    target.sjTvWhWebBtmReal = Utils.castView(view, R.id.sj_tv_wh_web_btm_real, "field 'sjTvWhWebBtmReal'", TextView.class);
    viewReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Unbind must run at most once. The target is cleared first, so calling it again throws.
   */
  @Override
  public void unbind() {
    WhereHouseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer refers to these views after unbind. Code
    // that touches a button field afterwards will hit null.
    target.sjTvWhWebBtmAppoint = null;
    target.sjTvWhWebBtmProduced = null;
    target.sjTvWhWebBtmComment = null;
    target.sjLlWhWebBtm = null;
    target.sjFrameWhWeb = null;
    target.sjTvWhWebBtmEdite = null;
    target.sjTvWhWebBtmDelete = null;
    target.sjTvWhWebBtmCancel = null;
    target.sjTvWhWebBtmSubmit = null;
    target.sjTvWhWebBtmReview = null;
    target.sjTvWhWebBtmRestore = null;
    target.sjTvWhWebBtmReal = null;

    // Detaching the listeners stops a click from reaching the activity after unbind, and nulling
    // the fields releases the views.
    viewAppoint.setOnClickListener(null);
    viewAppoint = null;
    viewProduced.setOnClickListener(null);
    viewProduced = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewEdite.setOnClickListener(null);
    viewEdite = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewReview.setOnClickListener(null);
    viewReview = null;
    viewRestore.setOnClickListener(null);
    viewRestore = null;
    viewReal.setOnClickListener(null);
    viewReal = null;
  }
}
