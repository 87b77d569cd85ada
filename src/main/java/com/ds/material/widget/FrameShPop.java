/*
 * Offers two fixed options as radio rows in a centered popup over a dimmed background and reports
 * which one was picked. The view is inflated once by the constructor and reused by every showPop
 * call, which only updates the checked state before building a new window. Tapping a row closes
 * the popup and passes 1 or 2 with that row's radio label to the listener; cancel just closes.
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

public class FrameShPop {

    private CustomPopWindow customPopWindow;
    private View view;
    private Context mContext;
    private View locationView;
    /**
     * Kept as fields so showPop can set their checked state on the reused view.
     */
    private RadioButton pop_frame_sh_rb;
    private RadioButton pop_frame_sh2_rb;

    public FrameShPop(Context context, View location) {
        mContext = context;
        locationView = location;
        initView();
    }

    public interface OnPopItemClickListenter {
        void itemClick(int position, String name);
    }

    private OnPopItemClickListenter onPopItemClickListenter;

    public void setOnPopItemClicklistener(OnPopItemClickListenter listenter) {
        this.onPopItemClickListenter = listenter;
    }

    public void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_frame_sh, null);
        LinearLayout pop_frame_sh_ll = view.findViewById(R.id.pop_frame_sh_ll);
        LinearLayout pop_frame_sh_ll2 = view.findViewById(R.id.pop_frame_sh_ll2);
        pop_frame_sh_rb = view.findViewById(R.id.pop_frame_sh_rb);
        pop_frame_sh2_rb = view.findViewById(R.id.pop_frame_sh2_rb);
        // The radios do not take clicks, so taps fall through to their rows; their checked state
        // changes only in showPop.
        pop_frame_sh_rb.setClickable(false);
        pop_frame_sh2_rb.setClickable(false);
        TextView pop_frame_sh_cancle = view.findViewById(R.id.pop_frame_sh_cancle);

        pop_frame_sh_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // Reports option 1 with its radio's label after closing; the listener must be set
                // via setOnPopItemClicklistener before a row is tapped.
                onPopItemClickListenter.itemClick(1,pop_frame_sh_rb.getText().toString());
            }
        });

        pop_frame_sh_ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(2,pop_frame_sh2_rb.getText().toString());
            }
        });

        pop_frame_sh_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
    }

    /**
     * type 1 or 2 checks the matching radio; any other value leaves both unchecked.
     */
    public void showPop(int type) {
        pop_frame_sh_rb.setChecked(type == 1);
        pop_frame_sh2_rb.setChecked(type == 2);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)      //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)    //控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }
}
