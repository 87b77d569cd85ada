/*
 * Shows a centered popup over a darkened background with a title, agreement text, an optional
 * agree button and a close icon, built through the static show(). Both buttons route to onClick,
 * which records whether the agree button was pressed and then dismisses. The dismiss listener
 * passes that recorded value to the callback, so any dismissal reports the current isAgree, false
 * by default.
 */
package com.norrenia.docx.app.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.CustomPopWindow;

/**
 * 用户协议弹窗
 */
public class UserAgreementPop implements View.OnClickListener {

    private View rootView;
    private ImageView imageCancel;
    private Button btnAgree;
    private TextView textTitle, textAgreement;
    private CustomPopWindow popWindow;
    private OnAgreeCallBackListener listener;
    //协议是否同意
    private boolean isAgree;

    /**
     * Private constructor; instances come only from show(), which configures them before display.
     */
    private UserAgreementPop(Context context) {
        initView(context);
    }


    //设置标题
    public void setTitle(String title) {
        textTitle.setText(title);
    }

    //设置内容
    public void setAgreeText(String agreeText) {
        textAgreement.setText(agreeText);
    }

    //设置按钮显示或隐藏
    public void setBtnVisible(boolean isAgree) {
        // INVISIBLE rather than GONE keeps the button's space, so the popup height is the same
        // either way.
        btnAgree.setVisibility(isAgree ? View.VISIBLE : View.INVISIBLE);
    }

    public void setListener(OnAgreeCallBackListener listener) {
        this.listener = listener;
    }


    public void showAtLocation(View parent) {
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_user_agreement, null);
        imageCancel = rootView.findViewById(R.id.image_cancel);
        btnAgree = rootView.findViewById(R.id.btn_agree);
        textTitle = rootView.findViewById(R.id.text_title);
        textAgreement = rootView.findViewById(R.id.text_agreement);
        btnAgree.setOnClickListener(this);
        imageCancel.setOnClickListener(this);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDissmissListener(() -> {
                    if (listener != null) {
                        listener.agreeCallBack(isAgree);
                    }
                })
                .create();
    }


    /**
     * Each call builds a new popup. The isAgree argument only controls whether the agree button is
     * visible, not the initial result.
     */
    public static void show(Context context, View view, String title, String agreeText, boolean isAgree, OnAgreeCallBackListener listener) {
        UserAgreementPop pop = new UserAgreementPop(context);
        pop.setTitle(title);
        pop.setAgreeText(agreeText);
        pop.setBtnVisible(isAgree);
        pop.setListener(listener);
        pop.showAtLocation(view);
    }


    @Override
    public void onClick(View v) {
        // Any other view, which here is only the close icon, counts as refusal.
        if (v == btnAgree) {
            isAgree = true;
        } else {
            isAgree = false;
        }
        popWindow.dissmiss();
    }

    public interface OnAgreeCallBackListener {
        void agreeCallBack(boolean isAgree);
    }

}
