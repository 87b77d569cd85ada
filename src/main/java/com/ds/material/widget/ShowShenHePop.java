/*
 * Shows a bottom action sheet with six optional rows: chexiao, tijiao, zhuanma, shenhe, wxshare
 * and publish. The constructor inflates the layout once and wires every row. Each showPop call
 * then sets which rows are visible, wraps the same view in a new PopupWindow and shows it at the
 * bottom of the anchor's window. A tap on any row reports a fixed number to the listener and then
 * closes the sheet through dismissPop.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ds.material.R;

import java.util.List;

/**
 * 审核弹框
 */

public class ShowShenHePop {

    private Context mContext;
    private View view;
    private LinearLayout pop_chexiao_bottom_ll;
    private LinearLayout pop_tijiao_bottom_ll;
    private LinearLayout pop_zhuanma_bottom_ll;
    /**
     * Not null only while the sheet is shown; dismissPop resets it to null.
     */
    private PopupWindow customPopWindow;
    private View locationView;
    /**
     * Read at tap time, not when the rows are wired, so the listener can be set or replaced at any
     * point before a row is tapped.
     */
    public OnLlClickListener onLlClickListener;
    private LinearLayout pop_shenhe_bottom_ll;
    private  LinearLayout pop_wxshare_bottom_ll;
    private  LinearLayout pop_publish_bottom_ll;

    public void setOnLlClickListener(OnLlClickListener onLlClickListener) {
        this.onLlClickListener = onLlClickListener;
    }

    /**
     * Calls initPop here, so the row fields are already set before the first showPop. Every
     * showPop reuses this one inflated view.
     */
    public ShowShenHePop(Context context, View view) {
        this.mContext = context;
        this.locationView = view;
        initPop();
    }

    public interface OnLlClickListener {
        void clickItem(int id);
    }
    // 每个按钮依次回调 1~6，点击后关闭弹框
    private void initPop() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_shenhe_buttom_layout, null);
        pop_chexiao_bottom_ll = view.findViewById(R.id.pop_chexiao_bottom_ll);
        pop_tijiao_bottom_ll = view.findViewById(R.id.pop_tijiao_bottom_ll);
        pop_zhuanma_bottom_ll = view.findViewById(R.id.pop_zhuanma_bottom_ll);
        pop_shenhe_bottom_ll = view.findViewById(R.id.pop_shenhe_bottom_ll);
        pop_wxshare_bottom_ll = view.findViewById(R.id.pop_wxshare_bottom_ll);
        pop_publish_bottom_ll = view.findViewById(R.id.pop_publish_bottom_ll);
        pop_chexiao_bottom_ll.setOnClickListener(v -> {
            if (onLlClickListener != null) {
                onLlClickListener.clickItem(1);
            }
            dismissPop();
        });
        pop_tijiao_bottom_ll.setOnClickListener(view1 -> {
            if (onLlClickListener != null) {
                onLlClickListener.clickItem(2);
            }
            dismissPop();
        });
        pop_zhuanma_bottom_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLlClickListener != null) {
                    onLlClickListener.clickItem(3);
                }
                dismissPop();
            }
        });
        pop_shenhe_bottom_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLlClickListener != null) {
                    onLlClickListener.clickItem(4);
                }
                dismissPop();
            }
        });
        pop_wxshare_bottom_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLlClickListener != null) {
                    onLlClickListener.clickItem(5);
                }
                dismissPop();
            }
        });
        pop_publish_bottom_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLlClickListener != null) {
                    onLlClickListener.clickItem(6);
                }
                dismissPop();
            }
        });
    }

    /**
     *
     * @param status 状态数组，包含 26 时显示撤销，包含 25 时显示提交
     */
    public void showPop(List<Integer> status,boolean isShowZhuanma,boolean isWxShowShare,boolean isPublish) {
        // When status is null, the chexiao and tijiao rows keep whatever visibility they had from
        // the layout or the last call. For example, status [25] hides chexiao and shows tijiao,
        // and [25, 26] shows both.
        if(status!=null&&pop_chexiao_bottom_ll!=null&&pop_tijiao_bottom_ll!=null){
            if(status.contains(26)){
                pop_chexiao_bottom_ll.setVisibility(View.VISIBLE);
            }else{
                pop_chexiao_bottom_ll.setVisibility(View.GONE);
            }
            if(status.contains(25)){
                pop_tijiao_bottom_ll.setVisibility(View.VISIBLE);
            }else{
                pop_tijiao_bottom_ll.setVisibility(View.GONE);
            }
        }

        // One flag drives two rows. isShowZhuanma false hides both the zhuanma and shenhe rows,
        // and true shows both.
        if(pop_zhuanma_bottom_ll!=null&&pop_shenhe_bottom_ll!=null){
            pop_zhuanma_bottom_ll.setVisibility(isShowZhuanma?View.VISIBLE:View.GONE);
            pop_shenhe_bottom_ll.setVisibility(isShowZhuanma?View.VISIBLE:View.GONE);
        }

        if(pop_wxshare_bottom_ll!=null){
            pop_wxshare_bottom_ll.setVisibility(isWxShowShare?View.VISIBLE:View.GONE);
        }
        if(pop_publish_bottom_ll!=null){
            pop_publish_bottom_ll.setVisibility(isPublish?View.VISIBLE:View.GONE);
        }

        // A new window is made on each call: full width, as tall as its content, and with
        // soft-input resize mode. It is shown at the bottom of locationView's window.
        dismissPop();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        customPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置输入法模式: SOFT_INPUT_ADJUST_RESIZE 自动调整布局
        customPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customPopWindow.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing when no sheet is showing, so calling it twice in a row is harmless.
     */
    public void dismissPop() {
        if (customPopWindow != null) {
            customPopWindow.dismiss();
            customPopWindow = null;
        }
    }


}
