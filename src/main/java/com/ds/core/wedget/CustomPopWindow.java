/*
 * A PopupWindow wrapper set up through PopupWindowBuilder: the content view, its size (wrap
 * content when not given), whether a tap outside closes it, an optional dimmed background behind
 * it (the host activity's window alpha, restored on dismiss) and a dismiss listener. create builds
 * the window; showAsDropDown and showAtLocation show it and return this, so a chain can end with
 * the show call; dissmiss closes it.
 */
package com.ds.core.wedget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The popup's own dismiss event comes here first, so the dimmed background is restored before the
 * caller's listener runs.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mOutsideTouchDismiss = true;
    private boolean mBackgroundDark = false;
    private float mBackgroundDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    /**
     * The window that darkenBackground dimmed is kept so that restoreBackground undoes that one
     * window, and does it only once.
     */
    private Window mDarkenedWindow;

    private CustomPopWindow(Context context) {
        this.mContext = context;
    }

    /**
     * create calls this after the builder has filled in the fields, so the size, view and
     * outside-tap setting are fixed into the new PopupWindow here.
     */
    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mOutsideTouchDismiss) {
            // Focusable, outside-touchable and with a background: a tap outside dismisses the
            // popup. The transparent drawable leaves the popup's look unchanged.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Taps outside are swallowed and do not close the popup; the content view can still
            // get focus for text input.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
            // Returning true consumes the touch. Only touches outside the content view's bounds
            // are consumed, so they neither close the popup nor reach the screen behind it. For
            // example, with 300×200 content, (-5, 50) is consumed and (10, 10) goes to the
            // content.
            mPopupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX();
                int y = (int) event.getY();
                return x < 0 || y < 0 || x >= mContentView.getWidth() || y >= mContentView.getHeight();
            });
        }
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        // Before create, the show calls do nothing but still return this.
        if (mPopupWindow != null) {
            // The background is dimmed before the popup appears; each show method follows this
            // order.
            darkenBackground();
            mPopupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        }
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * A popup that is not showing is ignored, so calling this twice is harmless.
     */
    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        restoreBackground();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void darkenBackground() {
        // Dimming is off unless enableBackgroundDark(true) was set.
        if (!mBackgroundDark) {
            return;
        }
        // With a context that has no Activity behind it, such as the application context, the
        // popup shows without dimming.
        Activity activity = findActivity(mContext);
        if (activity == null) {
            return;
        }
        mDarkenedWindow = activity.getWindow();
        WindowManager.LayoutParams params = mDarkenedWindow.getAttributes();
        // The whole activity window gets this alpha. For example, 0.7 leaves the screen behind at
        // 70% opacity.
        params.alpha = mBackgroundDarkAlpha;
        mDarkenedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDarkenedWindow.setAttributes(params);
    }

    private void restoreBackground() {
        if (mDarkenedWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = mDarkenedWindow.getAttributes();
        params.alpha = 1.0f;
        mDarkenedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDarkenedWindow.setAttributes(params);
        // Cleared, so a later restore does nothing until the next dimming.
        mDarkenedWindow = null;
    }

    private static Activity findActivity(Context context) {
        // Unwraps layers such as a theme wrapper until an Activity is found; a base that is not a
        // ContextWrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The builder writes straight into one CustomPopWindow, and create returns that same object;
     * calling create again builds a new PopupWindow on it.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        /**
         * Whether the screen behind dims while the popup shows; see setBgDarkAlpha.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mCustomPopWindow.mBackgroundDark = dark;
            return this;
        }

        /**
         * Alpha of the screen behind while dimmed, 0 (black) to 1 (unchanged); 0.7 by default.
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mCustomPopWindow.mBackgroundDarkAlpha = alpha;
            return this;
        }

        /**
         * Whether a tap outside closes the popup; true by default.
         */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mCustomPopWindow.mOutsideTouchDismiss = dismiss;
            return this;
        }

        /**
         * The same as enableOutsideTouchableDissmiss.
         */
        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            return enableOutsideTouchableDissmiss(touchable);
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mCustomPopWindow.mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
