/*
 * Builds a bottom-anchored pop-up with a comment box and two buttons that report an audit
 * decision. The constructor inflates the layout and creates the window once, and show only
 * positions it. Each button hides the keyboard, passes the typed text to the listener, then
 * dismisses the window.
 */
package com.ds.draft.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ds.core.utils.SizeUtils;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.draft.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AuditPop {

  private Context context;
  private CustomPopWindow popWindow;

  private onAuditPopListener listener;

  public interface onAuditPopListener {
    void onAuditSuccessed(String content);

    void onAuditFailed(String content);
  }
  
  private void initViews() {
    View view = LayoutInflater.from(context).inflate(R.layout.pop_audit, null);
    QMUIRoundButton revokeBtn = view.findViewById(R.id.revoke_btn);
    QMUIRoundButton btnPass = view.findViewById(R.id.pass_btn);
    EditText contentEdt = view.findViewById(R.id.content_edt);
    
    // Revoke reports onAuditFailed. The text is read at click time, so whatever has been typed up
    // to then is sent, possibly nothing.
    revokeBtn.setOnClickListener(v -> {
      //隐藏键盘
      InputMethodManager manager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // The keyboard is hidden before the callback and the dismissal, so it does not stay open
      // over the caller's screen.
      manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
  
      if (listener != null) {
        listener.onAuditFailed(contentEdt.getText().toString());
      }
  
      if (popWindow != null) {
        popWindow.dissmiss();
      }
    });

    btnPass.setOnClickListener(v -> {
      //隐藏键盘
      InputMethodManager manager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(v.getWindowToken(), 0);

      if (listener != null) {
        listener.onAuditSuccessed(contentEdt.getText().toString());
      }

      if (popWindow != null) {
        popWindow.dissmiss();
      }
    });
    // Full screen width and a fixed 70dp height. The window is created after both listeners are
    // attached to the same view.
    popWindow = new CustomPopWindow.PopupWindowBuilder(context)
        .setView(view)
        .size(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(context, 70.0F))
        .create();
  }

  public AuditPop(Context context, onAuditPopListener listener) {
    super();
    this.context = context;
    this.listener = listener;
    // initViews reads context and the buttons read listener, so both assignments must come first.
    initViews();
  }

  public void show(View v) {
    if (popWindow != null) {
      // Anchored to the bottom of the window that holds v, with no offset.
      popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
  }

}
