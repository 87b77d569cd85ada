/*
 * Shows a full-screen, dimmed popup with three mutually exclusive options and a cancel action, and
 * reports the chosen option's index (1–3) and its RadioButton label to a listener. The constructor
 * inflates and wires the layout once, and every showPop reuses that view: it sets the check states
 * from the flag and wraps the view in a new CustomPopWindow. Tapping a row or cancel dismisses the
 * current window and clears the reference. The listener must be set before a row is tapped,
 * because the row handlers call it without a null check.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

public class StreamAuditPxPop {
    private Context mContext;
    /**
     * Holds a window only while one is shown; showPop sets it and every dismiss path nulls it, so
     * the null checks keep a second tap from dismissing twice.
     */
    private CustomPopWindow customPopWindow;

    public void setOnPopItemClicklistener(OnPopItemClickListenter onPopItemClickListenter) {
        this.onPopItemClickListenter = onPopItemClickListenter;
    }

    private OnPopItemClickListenter onPopItemClickListenter;


    private View view;
    private View locationView;

    /**
     * locationView is used only as the anchor in showPop, and initView runs here so showPop only
     * has to update check states and show.
     */
    public StreamAuditPxPop(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
        initView();
    }

    /**
     * 获取Pop视图
     */
    public void initView() {
        // Inflated with a null parent, so the XML root's layout params are not applied; the popup
        // builder sets the size instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_stream_audit_px, null);
        LinearLayout pop_stream_px_ll = view.findViewById(R.id.pop_stream_px_ll);
        LinearLayout pop_stream_px_ll2 = view.findViewById(R.id.pop_stream_px_ll2);
        LinearLayout pop_stream_px_ll3 = view.findViewById(R.id.pop_stream_px_ll3);
        pop_stream_px_rb = view.findViewById(R.id.pop_stream_px_rb);
        pop_stream_px2_rb = view.findViewById(R.id.pop_stream_px2_rb);
        pop_stream_px3_rb = view.findViewById(R.id.pop_stream_px3_rb);
        // Non-clickable buttons do not consume taps, so a tap reaches the enclosing row's
        // listener, and only showPop ever changes their checked state.
        pop_stream_px_rb.setClickable(false);
        pop_stream_px2_rb.setClickable(false);
        pop_stream_px3_rb.setClickable(false);

        TextView pop_stream_px_cancle = view.findViewById(R.id.pop_stream_px_cancle);

        pop_stream_px_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // The label sent is the RadioButton's current text, so the listener receives
                // whatever the layout shows for option 1.
                onPopItemClickListenter.itemClick(1, pop_stream_px_rb.getText().toString());
            }
        });

        pop_stream_px_ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(2, pop_stream_px2_rb.getText().toString());
            }
        });

        pop_stream_px_ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(3, pop_stream_px3_rb.getText().toString());
            }
        });

        pop_stream_px_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses and never calls the listener, so the caller's current
                // selection stays as it was.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
    }


    /**
     * Assigned in initView, which the constructor calls, so they are non-null by the time showPop
     * runs.
     */
    private RadioButton pop_stream_px_rb;
    private RadioButton pop_stream_px2_rb;
    private RadioButton pop_stream_px3_rb;

    /**
     * 展示弹窗
     *
     * @param flag 选中项 1-3
     */
    public void showPop(int flag) {
        // Exactly one button ends up checked for flag 1, 2 or 3; any other value, e.g. 0, leaves
        // all three unchecked.
        pop_stream_px_rb.setChecked(flag == 1);
        pop_stream_px2_rb.setChecked(flag == 2);
        pop_stream_px3_rb.setChecked(flag == 3);
        // Full-screen size with background dimming at alpha 0.7, centred over locationView; the
        // same inflated view is reused on each call.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public interface OnPopItemClickListenter {
        /**
         * pop item clickListenter
         *
         * @param flag    选中项 1-3
         * @param content 展示内容
         */
        void itemClick(int flag, String content);
    }

}
