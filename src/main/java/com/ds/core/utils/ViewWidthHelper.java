/*
 * Sizes the children of a horizontal LinearLayout so a row of items spans the screen width. Only
 * visible children are counted to choose the width, but the width is applied to every child,
 * hidden ones included.
 */
package com.ds.core.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class ViewWidthHelper {

    /**
     * 平分一行item的宽度，若不超过5个item 按屏幕宽度平分，若大于五个显示5.5个的宽度
     *
     * @param context
     * @param parentView
     */
    public static void changeItemSize(Context context, LinearLayout parentView) {

        int count = getVisibleChildCount(parentView);
        // With no visible children there is nothing to share the width among, so the method
        // returns before the division below.
        if (count == 0) {
            return;
        }


        int screenWidth = DisplayUtil.getScreenWidth(context);
        int itemWidth = 0;
        // Example with a screen 1080 px wide: 8 visible items give (int)(1080 / 5.5) = 196 px
        // each, so about five and a half fit on screen. 4 items give 1080 / 4 = 270 px each.
        if (count > 5) {
            itemWidth = (int) ((double) screenWidth * 1.0 / 5.5);
        } else {
            itemWidth = screenWidth / count;
        }

        for (int i = 0; i < parentView.getChildCount(); i++) {
            View view = parentView.getChildAt(i);
            // The cast needs each child's layout params to be LinearLayout.LayoutParams.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = itemWidth;

            // Setting the layout params again applies the changed width to the view.
            view.setLayoutParams(lp);
        }
    }

    private static int getVisibleChildCount(LinearLayout parentView) {
        int count = 0;
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View view = parentView.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

}
