/*
 * A full-screen, centred notice over a dimmed background telling that the push failed: a title, a
 * body text and one confirm button. initPop builds and shows it; the confirm button closes it and
 * then tells the listener; dismiss closes it from outside.
 */
package com.norrenia.screenrecording.view;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.screenrecorder.R;

public class ErrorNoticePop {
    private Context mContext;
    private View locationView;
    private CustomPopWindow customPopWindow;
    private OnNoticePopClickListenter clickListenter;

    public ErrorNoticePop(Context context, View locationView) {
        this.mContext = context;
        this.locationView = locationView;
    }

    public void setOnPopItemClickListenter(OnNoticePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public void initPop(String title, String content) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_error_notice, null);
        TextView titleTv = view.findViewById(R.id.error_notice_title);
        TextView contentTv = view.findViewById(R.id.error_notice_content);
        TextView sureTv = view.findViewById(R.id.error_notice_sure);
        titleTv.setText(title);
        contentTv.setText(content);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListenter != null) {
                    clickListenter.textClick();
                }
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(-1, -1)
                .create().showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
            customPopWindow = null;
        }
    }

    public interface OnNoticePopClickListenter {
        void textClick();
    }
}
