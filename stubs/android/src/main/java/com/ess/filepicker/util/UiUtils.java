/*
 * Stand-in for the FilePicker library's UiUtils (com.ess.filepicker): dp to pixel conversion.
 */
package com.ess.filepicker.util;

import android.content.Context;
import android.util.TypedValue;

public class UiUtils {
    public static int dpToPx(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }
}
