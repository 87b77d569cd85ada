/*
 * Connects the detail activity's fields to the views in its layout by id, and routes eight
 * clickable views to the activity's onViewClicked through debouncing listeners. Those eight views
 * are kept so that unbind can detach their listeners. Unbind also clears every bound field and
 * refuses to run twice. The snapshot, title, right button, container, bottom bar and hint views
 * are bound without listeners.
 */
package com.ds.cms.ui.cmsdetail.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind fail.
   */
  private CmsContentDetailActivity target;

  /**
   * The eight views that get click listeners are kept only so unbind can remove those listeners
   * later.
   */
  private View backClick;
  private View revokeClick;
  private View editClick;
  private View deleteClick;
  private View submitClick;
  private View passClick;
  private View publishClick;
  private View nopassClick;

  public CmsContentDetailActivity_ViewBinding(CmsContentDetailActivity target) {
    // The window's decor view is used as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CmsContentDetailActivity_ViewBinding(final CmsContentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error. The same view then serves as both the typed field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.cms_iv_detail_image_back, "field 'cmsIvDetailImageBack' and method 'onViewClicked'");
    target.cmsIvDetailImageBack = Utils.castView(view, R.id.cms_iv_detail_image_back, "field 'cmsIvDetailImageBack'", ImageView.class);
    backClick = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. Every bound button calls
    // the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.cmsTvDetailTextTitle = Utils.findRequiredViewAsType(source, R.id.cms_tv_detail_text_title, "field 'cmsTvDetailTextTitle'", TextView.class);
    target.cmsTvDetailRightBtn = Utils.findRequiredViewAsType(source, R.id.cms_tv_detail_right_btn, "field 'cmsTvDetailRightBtn'", TextView.class);
    target.cmsFlDetailWebContainer = Utils.findRequiredViewAsType(source, R.id.cms_fl_detail_web_container, "field 'cmsFlDetailWebContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_revoke, "field 'cmsTvDetailBtmRevoke' and method 'onViewClicked'");
    target.cmsTvDetailBtmRevoke = Utils.castView(view, R.id.cms_tv_detail_btm_revoke, "field 'cmsTvDetailBtmRevoke'", TextView.class);
    revokeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_edit, "field 'cmsTvDetailBtmEdit' and method 'onViewClicked'");
    target.cmsTvDetailBtmEdit = Utils.castView(view, R.id.cms_tv_detail_btm_edit, "field 'cmsTvDetailBtmEdit'", TextView.class);
    editClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_delete, "field 'cmsTvDetailBtmDelete' and method 'onViewClicked'");
    target.cmsTvDetailBtmDelete = Utils.castView(view, R.id.cms_tv_detail_btm_delete, "field 'cmsTvDetailBtmDelete'", TextView.class);
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_submit, "field 'cmsTvDetailBtmSubmit' and method 'onViewClicked'");
    target.cmsTvDetailBtmSubmit = Utils.castView(view, R.id.cms_tv_detail_btm_submit, "field 'cmsTvDetailBtmSubmit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_pass, "field 'cmsTvDetailBtmPass' and method 'onViewClicked'");
    target.cmsTvDetailBtmPass = Utils.castView(view, R.id.cms_tv_detail_btm_pass, "field 'cmsTvDetailBtmPass'", TextView.class);
    passClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_publish, "field 'cmsTvDetailBtmPublish' and method 'onViewClicked'");
    target.cmsTvDetailBtmPublish = Utils.castView(view, R.id.cms_tv_detail_btm_publish, "field 'cmsTvDetailBtmPublish'", TextView.class);
    publishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_nopass, "field 'cmsTvDetailBtmNopass' and method 'onViewClicked'");
    target.cmsTvDetailBtmNopass = Utils.castView(view, R.id.cms_tv_detail_btm_nopass, "field 'cmsTvDetailBtmNopass'", TextView.class);
    nopassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The snapshot button is bound without a listener; the activity sets its listener after the
    // detail loads.
    target.cmsTvDetailBtmSnapShoot = Utils.findRequiredViewAsType(source, R.id.cms_tv_detail_btm_snap_shoot, "field 'cmsTvDetailBtmSnapShoot'", TextView.class);
    target.cmsDetailBtm = Utils.findRequiredViewAsType(source, R.id.cms_detail_btm, "field 'cmsDetailBtm'", LinearLayout.class);
    target.cmsFlDetailHint = Utils.findRequiredViewAsType(source, R.id.cms_fl_detail_hint, "field 'cmsFlDetailHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied out and the field cleared first, so a second call throws before it
    // touches anything.
    CmsContentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.cmsIvDetailImageBack = null;
    target.cmsTvDetailTextTitle = null;
    target.cmsTvDetailRightBtn = null;
    target.cmsFlDetailWebContainer = null;
    target.cmsTvDetailBtmRevoke = null;
    target.cmsTvDetailBtmEdit = null;
    target.cmsTvDetailBtmDelete = null;
    target.cmsTvDetailBtmSubmit = null;
    target.cmsTvDetailBtmPass = null;
    target.cmsTvDetailBtmPublish = null;
    target.cmsTvDetailBtmNopass = null;
    target.cmsTvDetailBtmSnapShoot = null;
    target.cmsDetailBtm = null;
    target.cmsFlDetailHint = null;

    // Removing the listeners stops the views from calling onViewClicked on the released activity.
    backClick.setOnClickListener(null);
    backClick = null;
    revokeClick.setOnClickListener(null);
    revokeClick = null;
    editClick.setOnClickListener(null);
    editClick = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    passClick.setOnClickListener(null);
    passClick = null;
    publishClick.setOnClickListener(null);
    publishClick = null;
    nopassClick.setOnClickListener(null);
    nopassClick = null;
  }
}
