/*
 * Shows a full-screen confirm popup, centered, with a title, content text, a cancel button and a
 * confirm button. initPop inflates the layout and connects both buttons. showPop builds a new
 * popup around that view on every call and shows it centered on the location view. Either button
 * dismisses the popup first and then reports the choice to the listener: true for confirm, false
 * for cancel.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.core.R;

public class ComNoticePop {
    private View view;
    public OnNoticePopClickListenter clickListenter;
    private Context mContext;
    private View  locationView;
    private CustomPopWindow customPopWindow;

    /**
     * This constructor calls initPop at once. The two-argument constructor leaves that to the
     * caller, and initPop must run before showPop because showPop wraps the view that initPop
     * inflates.
     */
    public ComNoticePop(Context context,View  locationView, String title, String content, OnNoticePopClickListenter clickListenter) {
        this.mContext = context;
        this.locationView=locationView;
        initPop(title, content, clickListenter);
    }
    public ComNoticePop(Context context,View  locationView) {
        this.mContext = context;
        this.locationView=locationView;
    }

    public void initPop(String title, String content, OnNoticePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;

        view = LayoutInflater.from(mContext).inflate(R.layout.com_pop_notice, null);
        TextView tvTitle = view.findViewById(R.id.com_pop_notice_title);
        TextView tvContent = view.findViewById(R.id.com_pop_notice_content);
        TextView tvCancle = view.findViewById(R.id.com_pop_notice_cancle);
        TextView tvSure = view.findViewById(R.id.com_pop_notice_sure);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancle.setOnClickListener(v -> {
            // The reference is cleared after dismissing, and the next showPop creates a new popup.
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
                customPopWindow = null;
            }
            if (ComNoticePop.this.clickListenter != null)
                ComNoticePop.this.clickListenter.textClick(false);

        });
        tvSure.setOnClickListener((v) -> {

            if (customPopWindow != null) {
                customPopWindow.dissmiss();
                customPopWindow = null;
            }
            if (ComNoticePop.this.clickListenter != null)
                ComNoticePop.this.clickListenter.textClick(true);
        });

    }
    public void showPop(){
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(locationView, Gravity.CENTER, 0, 0);

    }

    public interface OnNoticePopClickListenter {

        /**
         * true means the confirm button was pressed; false means the cancel button.
         */
        void textClick(boolean isSure);

    }

}
