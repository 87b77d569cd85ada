package com.ds.xedit.widget;

import android.content.Context;
import android.view.View;

/**
 * The editor's popup builder (column and type pickers): PopupWindowBuilder sets the content view,
 * size, dimmed background and outside-tap dismissal; create builds the window, showAsDropDown and
 * showAtLocation show it, dissmiss closes it. The work is done by core's CustomPopWindow.
 */
public class CustomPopWindow {

    private final com.ds.core.wedget.CustomPopWindow popWindow;

    private CustomPopWindow(com.ds.core.wedget.CustomPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        popWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popWindow.dissmiss();
    }

    public static class PopupWindowBuilder {
        private final com.ds.core.wedget.CustomPopWindow.PopupWindowBuilder builder;

        public PopupWindowBuilder(Context context) {
            builder = new com.ds.core.wedget.CustomPopWindow.PopupWindowBuilder(context);
        }

        public PopupWindowBuilder setView(View view) {
            builder.setView(view);
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            builder.size(width, height);
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            builder.enableBackgroundDark(dark);
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            builder.setBgDarkAlpha(alpha);
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            builder.enableOutsideTouchableDissmiss(dismiss);
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(builder.create());
        }
    }
}
