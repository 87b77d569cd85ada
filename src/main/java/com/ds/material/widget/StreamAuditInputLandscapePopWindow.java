/*
 * Shows a full-screen-high text input popup for landscape use, with its width set to the display
 * width. showPop inflates a new layout, focuses the field and raises the keyboard. Confirm hides
 * the keyboard, passes the trimmed text to the listener if it is not empty, and closes the popup.
 * A tap on the root container hides the keyboard and closes the popup without passing any text.
 */
package com.ds.material.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

/**
 * 横屏输入弹框
 */
public class StreamAuditInputLandscapePopWindow {

    private Activity mContext;
    private CustomPopWindow customPopWindow;
    private View locationView;
    public OnPopItemClickListenter clickListenter;

    public StreamAuditInputLandscapePopWindow(Activity context, View view) {
        mContext = context;
        locationView = view;
    }


    public interface OnPopItemClickListenter {
        void itemClick(String content);

    }

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }


    /**
     * Builds a fresh view each call, so text typed into an earlier popup is not carried over.
     */
    public void showPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_landscape_stream_audit_input, null);
        RelativeLayout rootLayout = view.findViewById(R.id.pop_landscape_stream_input_ll);
        final EditText pop_landscape_stream_input_edit = view.findViewById(R.id.pop_landscape_stream_input_edit);
        TextView pop_landscape_stream_input_sure = view.findViewById(R.id.pop_landscape_stream_input_sure);

        // The field is made focusable and focused, and the keyboard is toggled, all before the
        // popup is shown, so typing can start right away.
        pop_landscape_stream_input_edit.setFocusable(true);

        pop_landscape_stream_input_edit.setFocusableInTouchMode(true);
        pop_landscape_stream_input_edit.requestFocus();
        onFocusChange(true, pop_landscape_stream_input_edit);

        pop_landscape_stream_input_sure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden while the field is still attached, so
                        // getWindowToken still names the popup's window. Text is trimmed: for
                        // example "  ok " is passed as "ok". Blank text like "   " is not passed,
                        // but the popup still closes.
                        onFocusChange(false, pop_landscape_stream_input_edit);
                        if (clickListenter != null && !TextUtils.isEmpty(pop_landscape_stream_input_edit.getText().toString().trim())) {
                            clickListenter.itemClick(pop_landscape_stream_input_edit.getText().toString().trim());
                        }
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                            customPopWindow = null;
                        }

                    }
                });

        // The root layout works as the cancel path: it hides the keyboard and closes the popup
        // without calling the listener.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFocusChange(false, pop_landscape_stream_input_edit);
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });


        // The width is the display width in pixels read from the Activity's window manager. The
        // height is MATCH_PARENT and the background is dimmed.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // control dialog for background transparency
                .size(mContext.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);


    }


    /**
     * true toggles the soft keyboard, which brings it up when it is hidden; false hides it for the
     * given field's window.
     */
    public void onFocusChange(boolean hasFocus, EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            //输入框失去焦点时隐藏软键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 2);
        }
    }
}
