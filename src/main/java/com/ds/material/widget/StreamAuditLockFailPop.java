/*
 * Shows a full-screen, dimmed lock-failure notice with a single confirm button. Nothing is shown
 * until initPop is called, and each call inflates and shows a new popup. Confirm closes the popup
 * and then notifies the listener, if one is set.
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

/**
 * 锁定失败弹框
 */
public class StreamAuditLockFailPop {

    private Context mContext;
    private View view;
    private CustomPopWindow customPopWindow;
    private View locationView;
    public OnLockFailPopClickListenter clickListenter;
    private TextView textcenter;

    public StreamAuditLockFailPop(Context context, View view) {
        mContext = context;
        locationView = view;
    }

    public void setOnPopItemClickListenter(OnLockFailPopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public interface OnLockFailPopClickListenter {
        void textClick();
    }

    /**
     * Inflates, wires and shows the popup in one step, so the listener should be set before the
     * confirm tap, though not necessarily before this call.
     */
    public void initPop() {

        view = LayoutInflater.from(mContext).inflate(R.layout.pop_stream_lock_fail, null);
        view.findViewById(R.id.pop_lock_fail_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss and clear the reference first, so the listener runs after the popup is
                // already gone.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                if (clickListenter != null) {
                    clickListenter.textClick();

                }

            }
        });


        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // control dialog for background transparency
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);


    }

}
