/*
 * Connects SystemSettingsActivity's view fields to views looked up by ID in its layout, and sends
 * taps on four views (clear, message voice, change password, quit login) to the activity's single
 * onViewClicked handler. The constructor finds each required view and casts it to its field's
 * type. For clickable views it also keeps a private reference so unbind can later detach the
 * listener. unbind may run only once: it nulls every bound field on the activity and removes all
 * four listeners.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.HeaderView;

public class SystemSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already released.
   */
  private SystemSettingsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose for their views.
   */
  private View view7f0900de;

  private View view7f090100;

  private View view7f09014d;

  private View view7f090139;

  @UiThread
  public SystemSettingsActivity_ViewBinding(SystemSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingsActivity_ViewBinding(final SystemSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.settingClearText = Utils.findRequiredViewAsType(source, R.id.setting_clear_text, "field 'settingClearText'", TextView.class);
    // Looked up as a plain View because the same instance feeds both the field and the listener;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.setting_clear_ll, "field 'settingClearLl' and method 'onViewClicked'");
    target.settingClearLl = Utils.castView(view, R.id.setting_clear_ll, "field 'settingClearLl'", LinearLayout.class);
    view7f0900de = view;
    // All four listeners call the same onViewClicked, so the activity must tell the views apart by
    // the passed view's ID. The debouncing listener drops taps that follow an accepted one too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches and their rows are bound as fields only, with no listener set here, so any
    // toggle handling has to happen in the activity.
    target.settingWifiSwitch = Utils.findRequiredViewAsType(source, R.id.setting_wifi_switch, "field 'settingWifiSwitch'", Switch.class);
    target.settingWifiLl = Utils.findRequiredViewAsType(source, R.id.setting_wifi_ll, "field 'settingWifiLl'", LinearLayout.class);
    target.setting34gSwitch = Utils.findRequiredViewAsType(source, R.id.setting_34g_switch, "field 'setting34gSwitch'", Switch.class);
    target.setting34gLl = Utils.findRequiredViewAsType(source, R.id.setting_34g_ll, "field 'setting34gLl'", LinearLayout.class);
    target.settingMsgSwitch = Utils.findRequiredViewAsType(source, R.id.setting_msg_switch, "field 'settingMsgSwitch'", Switch.class);
    target.settingMsgLl = Utils.findRequiredViewAsType(source, R.id.setting_msg_ll, "field 'settingMsgLl'", LinearLayout.class);
    target.settingMsgVoiceText = Utils.findRequiredViewAsType(source, R.id.setting_msg_voice_text, "field 'settingMsgVoiceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_msg_voice_ll, "field 'settingMsgVoiceLl' and method 'onViewClicked'");
    target.settingMsgVoiceLl = Utils.castView(view, R.id.setting_msg_voice_ll, "field 'settingMsgVoiceLl'", LinearLayout.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingShakeSwitch = Utils.findRequiredViewAsType(source, R.id.setting_shake_switch, "field 'settingShakeSwitch'", Switch.class);
    target.settingShakeLl = Utils.findRequiredViewAsType(source, R.id.setting_shake_ll, "field 'settingShakeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_change_pwd_ll, "field 'settingChangePwdLl' and method 'onViewClicked'");
    target.settingChangePwdLl = Utils.castView(view, R.id.setting_change_pwd_ll, "field 'settingChangePwdLl'", LinearLayout.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Quit login is bound as a TextView, not a row layout, but it goes to the same handler as the
    // rows.
    view = Utils.findRequiredView(source, R.id.setting_quit_login, "field 'settingQuitLogin' and method 'onViewClicked'");
    target.settingQuitLogin = Utils.castView(view, R.id.setting_quit_login, "field 'settingQuitLogin'", TextView.class);
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    target.statusBar = null;
    target.header = null;
    target.settingClearText = null;
    target.settingClearLl = null;
    target.settingWifiSwitch = null;
    target.settingWifiLl = null;
    target.setting34gSwitch = null;
    target.setting34gLl = null;
    target.settingMsgSwitch = null;
    target.settingMsgLl = null;
    target.settingMsgVoiceText = null;
    target.settingMsgVoiceLl = null;
    target.settingShakeSwitch = null;
    target.settingShakeLl = null;
    target.settingChangePwdLl = null;
    target.settingQuitLogin = null;

    // Each listener captures target, so the listener is detached as well as the stored view
    // dropped; otherwise the view would keep the activity reachable.
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
  }
}
