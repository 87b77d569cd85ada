/*
 * Shows a full-width popup at the bottom of the screen with a text field and a confirm button, and
 * passes non-empty text to the caller's listener. show inflates the layout, wires the button in
 * initView, then builds the popup into popWindow, which the click handler uses later to close it.
 */
package com.ds.subject.ui.popu;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.subject.R;
import com.ess.filepicker.util.UiUtils;

public class sjCommentPop {

    private Context context;
    private OnContentListener onContentListener;

    public sjCommentPop(Context context, OnContentListener onContentListener) {
        this.context = context;
        this.onContentListener = onContentListener;
    }

    public void show(View anchor) {

        View view = LayoutInflater.from(context).inflate(R.layout.sj_comment_popu, null);

        initView(view);

        // Height is 66 dp converted to pixels for this device, so the bar keeps the same physical
        // size on any screen density.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(context, 66))
                .create()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

    }

    private CustomPopWindow popWindow;

    private void initView(View view) {
        EditText editContent = view.findViewById(R.id.sj_edit_content);
        Button buttonConfirm = view.findViewById(R.id.sj_button_confirm);

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only shows a toast and leaves the popup open for another try.
                if (TextUtils.isEmpty(editContent.getText())) {
                    ToastUtil.showToast(context, "请输入内容.");
                } else {
                    if (onContentListener != null) {
                        onContentListener.onContentSend(editContent.getText().toString());
                    }
                    popWindow.dissmiss();
                }
            }
        });

    }


    /**
     * The listener may be null, and then confirming just closes the popup.
     */
    public interface OnContentListener {
        void onContentSend(String content);
    }

}
