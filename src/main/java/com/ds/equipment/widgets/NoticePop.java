/*
 * Displays a full-screen, centred notice with a title, a content text and a single confirm action.
 * initPop fills the texts once at construction, and showPop wraps the prepared view in a new
 * CustomPopWindow. Tapping confirm dismisses it and then calls sureClick.
 */
package com.ds.equipment.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.equipment.R;

/**
 * 弹窗
 */
public class NoticePop {
    private Context mContext;
    private View view;
    private CustomPopWindow customPopWindow;
    private View locationView;

    public NoticePop(Context context, View locationView, String title, String content, String sureStr, OnNoticePopClickListenter listenter){
        mContext = context;
        this.locationView = locationView;

        initPop(title, content, sureStr, listenter);

    }

    public void initPop(String title, String content, String sureStr, OnNoticePopClickListenter listenter){
        // Stored in the public field, but the click lambda uses this parameter, which shadows the
        // field.
        this.listenter = listenter;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_equipment_notice, null);
        TextView titleText = view.findViewById(R.id.title_textV);
        TextView contentText = view.findViewById(R.id.content_textV);
        TextView sureText = view.findViewById(R.id.sure_textV);
        titleText.setText(title);
        contentText.setText(content);
        // A null or empty sureStr keeps whatever label the layout defines, so callers pass one
        // only to override the button text.
        if (!TextUtils.isEmpty(sureStr)){
            sureText.setText(sureStr);
        }
        sureText.setOnClickListener(v -> {
            // Dismissal clears the field, so only a tap that still finds a window closes it. The
            // listener call below does not depend on this check.
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }

            if (listenter != null){
                listenter.sureClick();
            }

        });

    }

    public void showPop(){
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public OnNoticePopClickListenter listenter;
    public interface  OnNoticePopClickListenter{
        void sureClick();
    }

}
