/*
 * Shows a centered confirmation popup over a dimmed background, filling in a title and a message.
 * Cancel only closes it; confirm closes it and then notifies the listener registered through
 * setOnPopItemClickListenter, if one is set. Each initPop call inflates a fresh view and builds
 * and shows a new window at once.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

public class DeleteNoticePop {

    /**
     * Set while shown and cleared by either button, so only the first press closes the window.
     */
    private CustomPopWindow customPopWindow;
    private View view;
    private Context mContext;
    private View locationView;

    public DeleteNoticePop(Context context, View location) {
        mContext = context;
        locationView = location;
    }

    public interface OnNoticePopClickListenter {
        void sureClick();
    }

    public OnNoticePopClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnNoticePopClickListenter listenter) {
        this.clickListenter = listenter;
    }

    /**
     * The confirm handler reads the listener field when tapped, not here, so the listener may be
     * set before or after this call.
     */
    public void initPop(String title, String content) {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_delete_notice, null);
        TextView pop_notice_title = view.findViewById(R.id.pop_notice_title);
        TextView pop_notice_content = view.findViewById(R.id.pop_notice_content);
        TextView pop_notice_cancle = view.findViewById(R.id.pop_notice_cancle);
        TextView pop_notice_sure = view.findViewById(R.id.pop_notice_sure);

        pop_notice_title.setText(title);
        pop_notice_content.setText(content);

        pop_notice_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        pop_notice_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then calls the listener; with no listener set, confirm acts like
                // cancel.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                if (clickListenter != null) {
                    clickListenter.sureClick();
                }
            }
        });

        // Full-screen window centered on the anchor's window at offset 0,0, with the background
        // dimmed to alpha 0.7.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)      //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)    //控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }


}
