/*
 * Shows a full-screen, centred notice with a title, a body text and two buttons over a dimmed
 * background. initPop both builds and shows the window, so there is no separate show step. The
 * continue image only closes the notice, while the stop text closes it and then reports code 1 to
 * the registered listener.
 */
package com.norrenia.screenrecording.view;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.screenrecorder.R;

public class ShowNoticePop {
    private Context mContext;
    public OnNoticePopClickListenter clickListenter;
    private View view;
    private CustomPopWindow customPopWindow;
    private TextView textcenter;
    private View locationView;

    /**
     * Only stores the anchor view; nothing is shown until initPop is called.
     */
    public ShowNoticePop(Context context, View view) {
        this.mContext = context;
        locationView = view;
    }

    public void setOnPopItemClickListenter(OnNoticePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }



    public void initPop(String title,String conent) {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_notice, null);
        TextView textTitle = view.findViewById(R.id.pop_notice_title);
        TextView contentTv = view.findViewById(R.id.pop_notice_content);
        TextView textStop = view.findViewById(R.id.pop_notice_stop);
        ImageView textContinue = view.findViewById(R.id.pop_notice_continue);
        textTitle.setText(title);
        contentTv.setText(conent);
        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the reference after dismissing turns repeated taps into no-ops, and the
                // stop handler does the same.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }

            }
        });

        textStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }

                // Dismissal comes first, so the listener runs with the notice already closed.
                // Without a listener, the stop button only closes the notice.
                if (clickListenter != null) {
                    clickListenter.textClick(1);
                }
            }
        });

        // The field holds what showAtLocation returns, which is the window the buttons later
        // dismiss. Each initPop call inflates a fresh view and replaces this field.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(-1, -1)
                .create().showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public interface OnNoticePopClickListenter {
        public void textClick(int no);

    }

}
