/*
 * Wires the activity's view fields and its click handler to the inflated layout, and undoes that
 * wiring. The constructor looks up every view by id, casts it to the field's type and stores it on
 * the target. Five clickable views get debouncing listeners, all routed to onViewClicked, which
 * switches on the view id. unbind detaches those listeners and clears the fields, and may run only
 * once.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.subject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SjExecutiveActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; set to null on unbind, which marks the bindings as
   * cleared.
   */
  private SjExecutiveActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View backView;

  private View rightView;

  private View deptsView;

  private View okView;

  private View searchView;

  public SjExecutiveActivity_ViewBinding(SjExecutiveActivity target) {
    // Uses the window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SjExecutiveActivity_ViewBinding(final SjExecutiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_white_toolbar_back, "field 'ivWhiteToolbarBack' and method 'onViewClicked'");
    target.ivWhiteToolbarBack = Utils.castView(view, R.id.iv_white_toolbar_back, "field 'ivWhiteToolbarBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters out repeated clicks arriving in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWhiteToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_white_toolbar_title, "field 'tvWhiteToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_toolbar_right, "field 'ivWhiteToolbarRight' and method 'onViewClicked'");
    target.ivWhiteToolbarRight = Utils.castView(view, R.id.iv_white_toolbar_right, "field 'ivWhiteToolbarRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sj_tv_executive_depts, "field 'sjTvExecutiveDepts' and method 'onViewClicked'");
    target.sjTvExecutiveDepts = Utils.castView(view, R.id.sj_tv_executive_depts, "field 'sjTvExecutiveDepts'", TextView.class);
    deptsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.sjRecyclerExecutiveUser = Utils.findRequiredViewAsType(source, R.id.sj_recycler_executive_user, "field 'sjRecyclerExecutiveUser'", RecyclerView.class);
    target.sjRecyclerExecutiveChose = Utils.findRequiredViewAsType(source, R.id.sj_recycler_executive_chose, "field 'sjRecyclerExecutiveChose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sj_btn_executive_ok, "field 'sjBtnExecutiveOk' and method 'onViewClicked'");
    target.sjBtnExecutiveOk = Utils.castView(view, R.id.sj_btn_executive_ok, "field 'sjBtnExecutiveOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sjLlExecutiveChose = Utils.findRequiredViewAsType(source, R.id.sj_ll_executive_chose, "field 'sjLlExecutiveChose'", LinearLayout.class);
    target.sjRefreshExecutiveUser = Utils.findRequiredViewAsType(source, R.id.sj_refresh_executive_user, "field 'sjRefreshExecutiveUser'", SmartRefreshLayout.class);
    target.sjEtExecutiveSearch = Utils.findRequiredViewAsType(source, R.id.sj_et_executive_search, "field 'sjEtExecutiveSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sj_btn_executive_search, "field 'sjBtnExecutiveSearch' and method 'onViewClicked'");
    target.sjBtnExecutiveSearch = Utils.castView(view, R.id.sj_btn_executive_search, "field 'sjBtnExecutiveSearch'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sjLlExecutiveSearch = Utils.findRequiredViewAsType(source, R.id.sj_ll_executive_search, "field 'sjLlExecutiveSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SjExecutiveActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteToolbarBack = null;
    target.tvWhiteToolbarTitle = null;
    target.ivWhiteToolbarRight = null;
    target.sjTvExecutiveDepts = null;
    target.sjRecyclerExecutiveUser = null;
    target.sjRecyclerExecutiveChose = null;
    target.sjBtnExecutiveOk = null;
    target.sjLlExecutiveChose = null;
    target.sjRefreshExecutiveUser = null;
    target.sjEtExecutiveSearch = null;
    target.sjBtnExecutiveSearch = null;
    target.sjLlExecutiveSearch = null;

    // Listeners are removed so the detached views no longer refer back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    deptsView.setOnClickListener(null);
    deptsView = null;
    okView.setOnClickListener(null);
    okView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
