/*
 * Shows a full-screen, dimmed text input popup with cancel and confirm buttons. showPop can
 * prefill the field, and it carries a caller-chosen type that confirm hands back with the text.
 * Each call inflates a new popup, focuses the field and raises the keyboard. Both buttons hide the
 * keyboard and close the popup, and only confirm reports text to the listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

/**
 * 输入弹框
 */
public class StreamAuditInputPopWindow {

    private Activity mContext;
    private CustomPopWindow customPopWindow;
    private View locationView;
    public OnPopItemClickListenter clickListenter;

    public StreamAuditInputPopWindow(Activity context, View view) {
        mContext = context;
        locationView = view;
    }


    public interface OnPopItemClickListenter {
        void itemClick(String content,int type);

    }

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }


    /**
     * title prefills the field only when it is non-empty. type is not used for display; it is
     * captured and passed back unchanged on confirm.
     */
    public void showPop(String title,int type) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_stream_audit_input, null);
        LinearLayout layout1 = view.findViewById(R.id.pop_stream_input_ll);
        final EditText pop_stream_input_edit = view.findViewById(R.id.pop_stream_input_edit);
        TextView pop_stream_input_cancle = view.findViewById(R.id.pop_stream_input_cancle);
        TextView pop_stream_input_sure = view.findViewById(R.id.pop_stream_input_sure);
        if(!TextUtils.isEmpty(title)){
            pop_stream_input_edit.setText(title);
        }
        // Focus and the keyboard are set up before the popup is shown, so typing can start at
        // once.
        pop_stream_input_edit.setFocusable(true);

        pop_stream_input_edit.setFocusableInTouchMode(true);
        pop_stream_input_edit.requestFocus();
        onFocusChange(true, pop_stream_input_edit);

        pop_stream_input_sure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before dismissal, while the field still has a
                        // window token. For example, text " abc " with type 2 reaches the listener
                        // as ("abc", 2). Blank text sends nothing, but the popup still closes.
                        onFocusChange(false, pop_stream_input_edit);
                        if (clickListenter != null && !TextUtils.isEmpty(pop_stream_input_edit.getText().toString().trim())) {
                            clickListenter.itemClick(pop_stream_input_edit.getText().toString().trim(),type);
                        }
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                            customPopWindow = null;
                        }

                    }
                });

        // Cancel hides the keyboard and closes the popup without calling the listener.
        pop_stream_input_cancle.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onFocusChange(false, pop_stream_input_edit);
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                            customPopWindow = null;
                        }
                    }
                });


        // Sized MATCH_PARENT both ways, centred on the anchor's window, with a dimmed background.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // control dialog for background transparency
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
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
