/*
 * The options FloatingView.Builder collects for one floating window: gravity, margins, content
 * (a view or a layout id), where it shows, and its show and operate listeners.
 */
package com.norrenia.screenrecording.floatview;

import android.view.View;

/**
 * A plain holder: no setter checks or converts its value, so ranges and units are whatever the
 * builder passes. Unset ints stay 0 and unset references stay null.
 */
public class FloatConfig {
    private int gravity;
    private int marginX;
    private int marginY;
    /**
     * Layout resource id for the content, the alternative to view; it stays 0 unless set.
     */
    private int resId;
    /**
     * Nothing here stops both view and resId from being set. Which one is used is decided by
     * whatever reads this config.
     */
    private View view;
    private Floating floating;
    private ShowListener showListener;
    /**
     * Stored as given; it may be null when the builder sets none.
     */
    private IFloatViewOperateListener operateListener;

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getMarginX() {
        return marginX;
    }

    public void setMarginX(int marginX) {
        this.marginX = marginX;
    }

    public int getMarginY() {
        return marginY;
    }

    public void setMarginY(int marginY) {
        this.marginY = marginY;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Floating getFloating() {
        return floating;
    }

    public void setFloating(Floating floating) {
        this.floating = floating;
    }

    public ShowListener getShowListener() {
        return showListener;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public IFloatViewOperateListener getOperateListener() {
        return operateListener;
    }

    public void setOperateListener(IFloatViewOperateListener operateListener) {
        this.operateListener = operateListener;
    }
}
