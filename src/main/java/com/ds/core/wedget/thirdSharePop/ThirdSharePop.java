/*
 * Shows a bottom sheet with three share targets and a cancel action. The constructor inflates the
 * content view once, choosing the dark or light layout. Every showPop call wraps that same view in
 * a new dimmed, full-screen popup at the bottom of the anchor's window. Picking a target passes
 * its type string to the listener and then closes the popup; cancel only closes it.
 */
package com.ds.core.wedget.thirdSharePop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.R;
import com.ds.core.wedget.CustomPopWindow;

/**
 * 第三方分享弹窗
 */
public class ThirdSharePop {

    /**
     * These type strings are passed to OnSelectedListener to say which target was picked.
     */
    public static final String TYPE_BAVIEW = "TYPE_BAVIEW";
    public static final String TYPE_DOUYIN = "TYPE_DOUYIN";
    public static final String TYPE_KUAISHOU = "TYPE_KUAISHOU";

    private final Context context;
    private View locationView;
    /**
     * Assigned only in showPop and never cleared. Before the first show, the click handlers skip
     * the dismiss.
     */
    private CustomPopWindow customPopWindow;
    private View view;

    /**
     * Read once in initView, so the choice of layout is fixed at construction.
     */
    private boolean isDrak = false;
    private final OnSelectedListener listener;

    public ThirdSharePop(Context context, View locationView, boolean isDrak, OnSelectedListener listener) {
        this.context = context;
        this.locationView = locationView;
        this.isDrak = isDrak;
        this.listener = listener;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(isDrak ? R.layout.pop_third_share_dark : R.layout.pop_third_share, null);

        LinearLayout baviewLl = view.findViewById(R.id.baview_ll);
        LinearLayout douyinLl = view.findViewById(R.id.douyin_ll);
        LinearLayout kuaishouLl = view.findViewById(R.id.kuaishou_ll);
        TextView cancelView = view.findViewById(R.id.cancel_textV);

        // The listener is called before the popup is dismissed.
        baviewLl.setOnClickListener((view) -> {
            if (null != listener) {
                listener.onSelectedListener(TYPE_BAVIEW);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });

        douyinLl.setOnClickListener((view) -> {
            if (null != listener) {
                listener.onSelectedListener(TYPE_DOUYIN);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });

        kuaishouLl.setOnClickListener((view) -> {
            if (null != listener) {
                listener.onSelectedListener(TYPE_KUAISHOU);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });

        cancelView.setOnClickListener((view) -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
    }

    public void showPop() {
        // Reuses the view inflated in the constructor. size(-1, -1) fills the window, and
        // Gravity.BOTTOM with zero offsets sets the content at the bottom over a 0.7 alpha dim.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(-1, -1)
                .create()
                .showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives one of the TYPE_ constants above.
     */
    public interface OnSelectedListener {
        void onSelectedListener(String type);
    }
}
