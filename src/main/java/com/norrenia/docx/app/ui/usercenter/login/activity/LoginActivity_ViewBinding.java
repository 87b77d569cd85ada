/*
 * Connects LoginActivity's annotated fields to views found under a source view, and forwards taps
 * on the login button and the gateway link to onViewClicked. All lookups happen during
 * construction. unbind reverses them by nulling the fields and detaching the two click listeners,
 * and it may run only once.
 */
package com.norrenia.docx.app.ui.usercenter.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View btbLoginView;

  private View mainTvSetGatewayView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding from the activity alone uses its window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the expected type. A
    // layout change that drops a view therefore fails here rather than later.
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etLoginPsd = Utils.findRequiredViewAsType(source, R.id.et_login_psd, "field 'etLoginPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btb_login, "field 'btbLogin' and method 'onViewClicked'");
    target.btbLogin = Utils.castView(view, R.id.btb_login, "field 'btbLogin'", Button.class);
    btbLoginView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mainIvLoginLogo = Utils.findRequiredViewAsType(source, R.id.main_iv_login_logo, "field 'mainIvLoginLogo'", ImageView.class);
    target.mainIvLoginAppName = Utils.findRequiredViewAsType(source, R.id.main_iv_login_app_name, "field 'mainIvLoginAppName'", TextView.class);
    target.cbLoginRememberPsd = Utils.findRequiredViewAsType(source, R.id.cb_login_remember_psd, "field 'cbLoginRememberPsd'", CheckBox.class);
    target.cbLoginUpLocation = Utils.findRequiredViewAsType(source, R.id.cb_login_up_location, "field 'cbLoginUpLocation'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.main_tv_set_gateway, "field 'mainTvSetGateway' and method 'onViewClicked'");
    target.mainTvSetGateway = Utils.castView(view, R.id.main_tv_set_gateway, "field 'mainTvSetGateway'", TextView.class);
    mainTvSetGatewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", ConstraintLayout.class);
    target.viewSplash = Utils.findRequiredViewAsType(source, R.id.view_splash, "field 'viewSplash'", ImageView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_login_up_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginName = null;
    target.etLoginPsd = null;
    target.btbLogin = null;
    target.mainIvLoginLogo = null;
    target.mainIvLoginAppName = null;
    target.cbLoginRememberPsd = null;
    target.cbLoginUpLocation = null;
    target.mainTvSetGateway = null;
    target.normalView = null;
    target.viewSplash = null;
    target.cbAgree = null;
    target.tvAgree = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    btbLoginView.setOnClickListener(null);
    btbLoginView = null;
    mainTvSetGatewayView.setOnClickListener(null);
    mainTvSetGatewayView = null;
  }
}
