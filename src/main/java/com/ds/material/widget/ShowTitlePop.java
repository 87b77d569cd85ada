/*
 * Shows a top title bar popup with a left text, a centre count label and an optional right text.
 * The constructor inflates and wires the view once. showPop wraps that view in a new PopupWindow
 * at the top of the anchor's window, and dismissPop closes it. Taps report 1 for the left text and
 * 2 for the right text to the listener.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ds.material.R;

/**
 * 顶部标题弹框
 */
public class ShowTitlePop {

    private Context mContext;
    private View view;
    private PopupWindow customPopWindow;
    private View locationView;
    public OnTitlePopClickListenter clickListenter;
    private TextView textcenter;
    private TextView righttext;

    public ShowTitlePop(Context context, View view) {
        mContext = context;
        locationView = view;
        // Inflating here means setCenterText and setRightTextVisiable can be called before or
        // after showPop.
        initPop();
    }

    public void setOnPopItemClickListenter(OnTitlePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public interface OnTitlePopClickListenter {
        void textClick(int id);
    }

    private void initPop() {

        view = LayoutInflater.from(mContext).inflate(R.layout.show_title_layout, null);
        TextView leftText = view.findViewById(R.id.leftText);
        textcenter = view.findViewById(R.id.textcenter);
        righttext = view.findViewById(R.id.righttext);
        // Closes the bar first, then reports 1.
        leftText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (customPopWindow != null) {
                            customPopWindow.dismiss();
                            customPopWindow = null;
                        }
                        if (clickListenter != null) {
                            clickListenter.textClick(1);
                        }
                    }
                });

        // Reports 2 but leaves the bar showing; closing it is up to the caller through dismissPop.
        righttext.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListenter != null) {
                            clickListenter.textClick(2);
                        }
                    }
                });

    }

    public void showPop() {
        // Full width and as tall as its content, shown at the top of locationView's window. A new
        // window is made on each call.
        dismissPop();
        customPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置输入法模式: SOFT_INPUT_ADJUST_RESIZE 自动调整布局
        customPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customPopWindow.showAtLocation(locationView, Gravity.TOP, 0, 0);
    }

    public void dismissPop() {
        if (customPopWindow != null) {
            customPopWindow.dismiss();
            customPopWindow = null;
        }
    }

    public void setCenterText(int size) {
        // For example, size 3 shows "已选中3个项目".
        textcenter.setText("已选中" + size + "个项目");

    }

    public void setRightTextVisiable(boolean isVisible) {
        righttext.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
