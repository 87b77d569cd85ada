/*
 * Connects HomeMineFragment's annotated fields and click method to views found in the given root
 * view. It looks up each required view by id, casts it to the field's type and assigns it. For
 * every clickable row it installs a click listener that forwards to onViewClicked. The clickable
 * views are kept in fields so that unbind can detach their listeners. unbind also clears the
 * fragment's fields, and it may run only once.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private HomeMineFragment target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners. They are
   * separate from the fragment's own fields.
   */
  private View downloadLlView;

  private View gzmsgLlView;

  private View taskmsgLlView;

  private View aboutusLlView;

  private View userAgreementLlView;

  private View privateAgreementLlView;

  private View settingLlView;

  private View nameLlView;

  private View homemsgLlView;

  public HomeMineFragment_ViewBinding(HomeMineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent or the type is wrong. The
    // quoted description names the field in that error.
    target.fragMineName = Utils.findRequiredViewAsType(source, R.id.frag_mine_name, "field 'fragMineName'", TextView.class);
    target.fragMineBz = Utils.findRequiredViewAsType(source, R.id.frag_mine_bz, "field 'fragMineBz'", TextView.class);
    target.fragMineIcon = Utils.findRequiredViewAsType(source, R.id.frag_mine_icon, "field 'fragMineIcon'", CircleImageView.class);
    // The view is looked up once, then cast for the field and reused as the click target. The
    // message names both the field and the method so that a failure can be traced.
    view = Utils.findRequiredView(source, R.id.frag_mine_download_ll, "field 'fragMineDownloadLl' and method 'onViewClicked'");
    target.fragMineDownloadLl = Utils.castView(view, R.id.frag_mine_download_ll, "field 'fragMineDownloadLl'", LinearLayout.class);
    downloadLlView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the same
    // page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_gzmsg_ll, "field 'fragMineGzmsgLl' and method 'onViewClicked'");
    target.fragMineGzmsgLl = Utils.castView(view, R.id.frag_mine_gzmsg_ll, "field 'fragMineGzmsgLl'", LinearLayout.class);
    gzmsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_taskmsg_ll, "field 'fragMineTaskmsgLl' and method 'onViewClicked'");
    target.fragMineTaskmsgLl = Utils.castView(view, R.id.frag_mine_taskmsg_ll, "field 'fragMineTaskmsgLl'", LinearLayout.class);
    taskmsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_aboutus_ll, "field 'fragMineAboutusLl' and method 'onViewClicked'");
    target.fragMineAboutusLl = Utils.castView(view, R.id.frag_mine_aboutus_ll, "field 'fragMineAboutusLl'", LinearLayout.class);
    aboutusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_useragreement_ll, "field 'fragMineUserAgreementLl' and method 'onViewClicked'");
    target.fragMineUserAgreementLl = Utils.castView(view, R.id.frag_mine_useragreement_ll, "field 'fragMineUserAgreementLl'", LinearLayout.class);
    userAgreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_privateagreement_ll, "field 'fragMinePrivateAgreementLl' and method 'onViewClicked'");
    target.fragMinePrivateAgreementLl = Utils.castView(view, R.id.frag_mine_privateagreement_ll, "field 'fragMinePrivateAgreementLl'", LinearLayout.class);
    privateAgreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_setting_ll, "field 'fragMineSettingLl' and method 'onViewClicked'");
    target.fragMineSettingLl = Utils.castView(view, R.id.frag_mine_setting_ll, "field 'fragMineSettingLl'", LinearLayout.class);
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_name_ll, "field 'fragMineNameLl' and method 'onViewClicked'");
    target.fragMineNameLl = Utils.castView(view, R.id.frag_mine_name_ll, "field 'fragMineNameLl'", LinearLayout.class);
    nameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The home-message row has no field in the fragment. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.frag_mine_homemsg_ll, "method 'onViewClicked'");
    homemsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMineFragment target = this.target;
    // Calling unbind twice is treated as a programming error and throws, rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields. Any re-entrant unbind call then already
    // sees the bindings as gone.
    this.target = null;

    // The fragment's view fields are set to null so that it holds no views after its layout is
    // torn down. Any use of them after this point fails with a NullPointerException.
    target.fragMineName = null;
    target.fragMineBz = null;
    target.fragMineIcon = null;
    target.fragMineDownloadLl = null;
    target.fragMineGzmsgLl = null;
    target.fragMineTaskmsgLl = null;
    target.fragMineAboutusLl = null;
    target.fragMineUserAgreementLl = null;
    target.fragMinePrivateAgreementLl = null;
    target.fragMineSettingLl = null;
    target.fragMineNameLl = null;

    // Each listener is detached before its view reference is dropped, so the view no longer holds
    // an anonymous class that points back at the fragment.
    downloadLlView.setOnClickListener(null);
    downloadLlView = null;
    gzmsgLlView.setOnClickListener(null);
    gzmsgLlView = null;
    taskmsgLlView.setOnClickListener(null);
    taskmsgLlView = null;
    aboutusLlView.setOnClickListener(null);
    aboutusLlView = null;
    userAgreementLlView.setOnClickListener(null);
    userAgreementLlView = null;
    privateAgreementLlView.setOnClickListener(null);
    privateAgreementLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    nameLlView.setOnClickListener(null);
    nameLlView = null;
    homemsgLlView.setOnClickListener(null);
    homemsgLlView = null;
  }
}
