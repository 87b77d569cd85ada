/*
 * Shows a bottom-anchored popup for choosing between a default type and a video type. Clicking the
 * default or video text sends 0 or 1 to the listener. Clicking the cancel image sends nothing, and
 * every click closes the popup.
 */
package com.ds.cms.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.cms.R;
import com.ds.core.wedget.CustomPopWindow;

public class TypeSelectPop implements View.OnClickListener {
    private View rootView;
    private Context context;
    private CustomPopWindow popWindow;

    private TextView textDefault, textVideo;
    private ImageView imageCancel;
    private OnTypeListener onTypeListener;

    public TypeSelectPop(Context context, OnTypeListener listener) {
        this.context = context;
        this.onTypeListener = listener;

        initView();
    }

    /**
     * The window is built on the first call and reused. It is never cleared here, so later calls
     * reopen the same window.
     */
    public void show(View view) {
        if (popWindow == null) {
            popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(rootView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();
        }
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The layout is inflated once with no parent, and its three views keep this object as their
     * click listener.
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_select_type_pop, null);

        textDefault = rootView.findViewById(R.id.text_default);
        textVideo = rootView.findViewById(R.id.text_video);
        imageCancel = rootView.findViewById(R.id.image_cancel);

        textDefault.setOnClickListener(this);
        textVideo.setOnClickListener(this);
        imageCancel.setOnClickListener(this);

    }

    /**
     * popWindow is set only by show, so this relies on clicks arriving after show has run.
     */
    @Override
    public void onClick(View v) {
        if (v == textDefault) {
            if (onTypeListener != null)
                onTypeListener.onType(0);
        } else if (v == textVideo) {
            if (onTypeListener != null)
                onTypeListener.onType(1);
        }
        popWindow.dissmiss();
    }

    public interface OnTypeListener {
        void onType(int type);
    }
}
