/*
 * Shows a full-screen dimmed popup asking for a reason and passes a non-empty reason to a
 * registered callback. showPop inflates the layout, binds cancel and confirm, then builds, shows
 * and stores the window in customPopWindow. Both handlers dismiss that window and set the field to
 * null, so a repeated click does nothing further.
 */
package com.ds.material.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

public class DownloadAuditPopupWindow {

    private CustomPopWindow customPopWindow;
    private Context mContext;
    private View locationView;
    private OnSureClickListenter listenter;

    public void setOnSureClickListenter(OnSureClickListenter listenter) {
        this.listenter = listenter;
    }

    public DownloadAuditPopupWindow(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
    }

    public void showPop() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_download_audit, null);
        EditText pop_edit = (EditText) popView.findViewById(R.id.audit_reason);
        TextView cancel = (TextView) popView.findViewById(R.id.pop_cancle);
        TextView sure = (TextView) popView.findViewById(R.id.pop_sure);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field after dismissing makes a second cancel or confirm tap skip the
                // dismiss call.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text keeps the popup open and shows a toast. Any non-empty text, even a
                // single space, closes the window first and then reaches the listener if one is
                // set.
                if (!pop_edit.getText().toString().equals("")) {
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                        customPopWindow = null;
                    }
                    if (listenter != null) {
                        listenter.sureClick(pop_edit.getText().toString());
                    }
                } else {
                    ToastUtil.showToast(mContext, "请输入申请理由");
                }

            }
        });

        // MATCH_PARENT in both directions covers the screen, so the 0.7 alpha dimmed background
        // surrounds the centered content.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(MATCH_PARENT, MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);

    }

    public interface OnSureClickListenter {
        void sureClick(String name);
    }


}
