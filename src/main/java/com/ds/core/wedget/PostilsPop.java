/*
 * Shows a bottom input bar 68dp high for typing a note, sends non-empty text to OnContentListener,
 * then closes the bar.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ds.core.R;
import com.ds.core.utils.ToastUtil;
import com.ess.filepicker.util.UiUtils;

public class PostilsPop {

    private Context context;
    private OnContentListener onContentListener;
    private CustomPopWindow popWindow;

    public PostilsPop(Context context, OnContentListener onContentListener) {
        this.context = context;
        this.onContentListener = onContentListener;
    }

    /**
     * Each call inflates a fresh view, so text typed earlier is not kept; popWindow always points
     * to the window created last.
     */
    public void show(View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_postils_edit, null);
        initView(view);
        // UiUtils.dpToPx turns the 68dp height into pixels for this screen's density, while the
        // width fills the parent.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(context, 68))
                    .create()
                    .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void initView(View view) {
        EditText editContent = view.findViewById(R.id.edit_content);
        Button buttonConfirm = view.findViewById(R.id.button_confirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and keeps the bar open; without a listener the bar
                // still closes after confirm and the text is discarded.
                if (TextUtils.isEmpty(editContent.getText())) {
                    ToastUtil.showToast(context, "请输入内容.");
                    return;
                }
                if (onContentListener != null) {
                    onContentListener.onContentSend(editContent.getText().toString());
                }
                popWindow.dissmiss();
            }
        });
    }

    public interface OnContentListener {
        void onContentSend(String content);
    }
}
