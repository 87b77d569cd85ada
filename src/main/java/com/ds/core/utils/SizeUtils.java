package com.ds.core.utils;

import android.content.Context;

public class SizeUtils {

    /**
     * dp to pixels, rounded (same as DisplayUtil.dip2px).
     */
    public static int dp2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }
}
