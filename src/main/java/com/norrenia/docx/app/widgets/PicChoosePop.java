/*
 * Shows a popup anchored at the bottom with camera, gallery and cancel options, and reports the
 * choice through OnPopItemClickListenter as 1 for camera or 2 for gallery. The constructor stores
 * the context and anchor view, and showAtLocation builds and shows the window from initView's
 * layout. Every button dismisses the window and clears its reference first, so the next
 * showAtLocation call builds a fresh one.
 */
package com.norrenia.docx.app.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.CustomPopWindow;

import java.util.List;

public class PicChoosePop {
    private Context mContext;
    private CustomPopWindow customPopWindow;
    private View locationView;
    private List<String> list;
    /**
     * Optional: when it is null, a choice still closes the popup but reports nothing.
     */
    public OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public PicChoosePop(Context context, View view) {
        mContext = context;
        this.locationView = view;
    }

    public void showAtLocation() {
        // The background dims to alpha 0.7, and -1 and -2 are the values of Android's MATCH_PARENT
        // and WRAP_CONTENT.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(initView())
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(-1,-2)//宽高
                .create()
                .showAtLocation(locationView, Gravity.BOTTOM, 0, 0);

    }

    private View initView() {
        // Inflated with no parent, so the root element's own layout attributes are not applied as
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_choose_pic, null);
        TextView cameraTv = view.findViewById(R.id.choose_camera);
        TextView pictureTv = view.findViewById(R.id.choose_picture);
        TextView cancleTv = view.findViewById(R.id.choose_cancle);
        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check stops a second tap from dismissing a window that was already
                // dismissed and cleared.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                if (clickListenter != null){
                    clickListenter.itemClick(1);
                }
            }
        });
        pictureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                if (clickListenter != null){
                    clickListenter.itemClick(2);
                }
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the popup and never calls the listener.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        return view;
    }

    public interface OnPopItemClickListenter {
        public void itemClick(int position);
    }
}
