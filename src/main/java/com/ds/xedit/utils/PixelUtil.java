package com.ds.xedit.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels with the display density of the context.
 */
public class PixelUtil {

    public static int dp2px(Context context, float dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
