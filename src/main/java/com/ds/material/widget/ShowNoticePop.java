/*
 * Shows a full-screen, dimmed notice popup with a title, a message, a cancel button and a confirm
 * button. Nothing is shown until initPop is called, and each call inflates and shows a new popup.
 * Cancel only closes it. Confirm closes it and then uses the type given to initPop: it either
 * opens a screen with the given id and come extras, or passes the type back to the registered
 * listener.
 */
package com.ds.material.widget;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.ui.activity.ListPublicActivity;
import com.ds.material.ui.activity.ShareChooseActivity;

/**
 * 通知弹框
 */
public class ShowNoticePop {

    private Context mContext;
    private View view;
    /**
     * Holds the popup while it is shown and is null otherwise. Both buttons set it back to null,
     * so a second tap finds null and does not dismiss again.
     */
    private CustomPopWindow customPopWindow;
    /**
     * The anchor view given to showAtLocation; the popup is centred in that view's window.
     */
    private View locationView;
    public OnNoticePopClickListenter clickListenter;
    private TextView textcenter;

    public ShowNoticePop(Context context, View view) {
        mContext = context;
        locationView = view;
    }

    public void setOnPopItemClickListenter(OnNoticePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public interface OnNoticePopClickListenter {
        void textClick(int type);
    }

    /**
     * Builds a new layout on every call and shows it at once. The type, id and come values are
     * captured by the confirm listener, so they stay fixed for this popup even if initPop is
     * called again with other values.
     */
    public void initPop(String title, String content, int type,long id,String come) {

        view = LayoutInflater.from(mContext).inflate(R.layout.pop_notice, null);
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

        // The popup is dismissed before any routing, so it is already closed when a screen opens
        // or the listener runs.
        pop_notice_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // For example, type 1 opens ListPublicActivity with extras id and come, and type 4
                // opens ShareChooseActivity with the same extras. Types 0, 2, 3, 5, 6, 11 and 12
                // reach the listener unchanged, and only if one is set. Any other value, such as
                // 7, just closes the popup.
                Intent intent = new Intent();
                // 1 和 4 打开页面，其余类型交给监听处理
                if (type == 1) {
                    intent.setClass(mContext, ListPublicActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("come",come);
                    mContext.startActivity(intent);
                } else if (type == 2) {
                    if(clickListenter!=null){
                        clickListenter.textClick(2);
                    }
                } else if (type == 3) {
                    if(clickListenter!=null){
                        clickListenter.textClick(3);
                    }
                }else if(type == 4){
                    intent.setClass(mContext, ShareChooseActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("come",come);
                    mContext.startActivity(intent);
                }else if(type == 5){
                    if(clickListenter!=null){
                        clickListenter.textClick(5);
                    }
                }else if(type == 6){
                    if(clickListenter!=null){
                        clickListenter.textClick(6);
                    }
                }else if (type == 11) {
                    if(clickListenter!=null){
                        clickListenter.textClick(11);
                    }
                }else if(type == 12){
                    if(clickListenter!=null){
                        clickListenter.textClick(12);
                    }
                }else if(type == 0){
                    if(clickListenter!=null){
                        clickListenter.textClick(0);
                    }
                }
            }
        });

        // The popup is sized MATCH_PARENT both ways and the background is dimmed. The builder
        // chain creates and shows the popup in one go, and the result is kept so the buttons can
        // dismiss it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // control dialog background alpha
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);


    }

}
