/*
 * Shows a full-screen popup with an order name field, prefilled from the constructor argument,
 * plus cancel and confirm actions. The view is inflated once in initPop, and showPop creates and
 * centres a new CustomPopWindow around it. Cancel always closes and calls cancleClick. Confirm
 * closes and passes the edited name to sureClick only when the field is non-empty.
 */
package com.ds.equipment.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.equipment.R;

/**
 * 弹窗
 */
public class CommitOrderPop {
    private Context mContext;
    private View view;
    private CustomPopWindow customPopWindow;
    private View locationView;

    public CommitOrderPop(Context context, View locationView, String orderName, OnNoticePopClickListenter listenter){
        mContext = context;
        this.locationView = locationView;

        initPop(orderName, listenter);

    }

    public void initPop(String orderName, OnNoticePopClickListenter listenter){
        this.listenter = listenter;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_commit_order, null);
        EditText orderNameText = view.findViewById(R.id.order_name);
        TextView cancelText = view.findViewById(R.id.commite_order_cancle);
        TextView sureText = view.findViewById(R.id.commite_order_sure);
        orderNameText.setText(orderName);
        // Cancel dismisses first and then notifies, so the callback runs with the window already
        // closed and the field null.
        cancelText.setOnClickListener(v -> {
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }

            if (listenter != null){
                listenter.cancleClick();
            }

        });

        sureText.setOnClickListener(v -> {
            // The text is read at click time, so the listener receives any edits made after the
            // popup opened.
            String nameStr = orderNameText.getText().toString();
            // On an empty field the toast is shown and the method returns before dismissing, which
            // leaves the popup open and the listener uncalled. A name of only spaces such as "  "
            // is not empty here and goes through.
            if (TextUtils.isEmpty(nameStr)){
                ToastUtil.showToast(mContext, "订单名称不能为空");
                return;
            }
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }

            if (listenter != null){
                listenter.sureClick(nameStr);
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
        void cancleClick();
        void sureClick(String orderName);
    }

}
