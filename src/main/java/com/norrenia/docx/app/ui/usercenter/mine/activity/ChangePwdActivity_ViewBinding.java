/*
 * Butter Knife binding for ChangePwdActivity. It looks up the status bar, the header, the three
 * password fields and their three icons, and routes each icon's click to onViewClicked through a
 * debouncing listener. The icon views are also kept in fields so that unbind can detach their
 * listeners. unbind may run only once: it nulls target first, so a second call throws, and it
 * clears every bound field before it removes the listeners.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.HeaderView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View viewPwdOldImg;

  private View viewPwdNewImg;

  private View viewPwdSureImg;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.pwdOldEt = Utils.findRequiredViewAsType(source, R.id.pwd_old_et, "field 'pwdOldEt'", EditText.class);
    // The error text names both the field and the click method, so a missing view reports both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.pwd_old_img, "field 'pwdOldImg' and method 'onViewClicked'");
    target.pwdOldImg = Utils.castView(view, R.id.pwd_old_img, "field 'pwdOldImg'", ImageView.class);
    viewPwdOldImg = view;
    // Clicks pass through DebouncingOnClickListener, which ignores repeat clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdNewEt = Utils.findRequiredViewAsType(source, R.id.pwd_new_et, "field 'pwdNewEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_new_img, "field 'pwdNewImg' and method 'onViewClicked'");
    target.pwdNewImg = Utils.castView(view, R.id.pwd_new_img, "field 'pwdNewImg'", ImageView.class);
    viewPwdNewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdSureEt = Utils.findRequiredViewAsType(source, R.id.pwd_sure_et, "field 'pwdSureEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_sure_img, "field 'pwdSureImg' and method 'onViewClicked'");
    target.pwdSureImg = Utils.castView(view, R.id.pwd_sure_img, "field 'pwdSureImg'", ImageView.class);
    viewPwdSureImg = view;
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
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.header = null;
    target.pwdOldEt = null;
    target.pwdOldImg = null;
    target.pwdNewEt = null;
    target.pwdNewImg = null;
    target.pwdSureEt = null;
    target.pwdSureImg = null;

    // Removing the listeners stops the icon views from holding the target through the anonymous
    // listeners.
    viewPwdOldImg.setOnClickListener(null);
    viewPwdOldImg = null;
    viewPwdNewImg.setOnClickListener(null);
    viewPwdNewImg = null;
    viewPwdSureImg.setOnClickListener(null);
    viewPwdSureImg = null;
  }
}
