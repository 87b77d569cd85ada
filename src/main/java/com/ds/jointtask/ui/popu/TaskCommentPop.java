/*
 * Shows a comment-entry popup along the bottom edge of the screen and passes the entered text to a
 * listener supplied by the caller. The constructor stores the context and listener. show inflates
 * the layout, wires the confirm button through initView, then builds and displays the window. It
 * keeps the window in popWindow so the click handler can dismiss it.
 */
package com.ds.jointtask.ui.popu;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.jointtask.R;
import com.ess.filepicker.util.UiUtils;

public class TaskCommentPop  {

    private CustomPopWindow popWindow;

    private Context context;

    private OnContentListener onContentListener;

    public TaskCommentPop(Context context, OnContentListener onContentListener) {

        this.context = context;
        this.onContentListener = onContentListener;
    }

    public void show(View view) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.joint_task_comment_popu,null);
        initView(contentView);
        // The window is full screen width and 66 dp tall, converted to pixels for the display
        // density.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        UiUtils.dpToPx(context,66))
                .create()
                .showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    private void initView(View view){

        final EditText edit = view.findViewById(R.id.sj_edit_content);

        Button btnConfirm = view.findViewById(R.id.sj_button_confirm);

        btnConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and returns early, so the popup stays open for another
                // try.
                if(TextUtils.isEmpty(edit.getText())){
                    ToastUtil.showToast(context,"请输入内容.");
                    return;
                }
                // A null listener is allowed, and the popup still closes.
                if(onContentListener != null){

                    onContentListener.onContentSend(edit.getText().toString());
                }
                popWindow.dissmiss();
            }
        });

    }




    public interface OnContentListener{

        void onContentSend(String content);
    }
}
