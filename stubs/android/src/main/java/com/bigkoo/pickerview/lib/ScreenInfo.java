/*
 * Stand-in for the project's fork of Android-PickerView (com.bigkoo.pickerview): the size of the
 * activity's display in pixels.
 */
package com.bigkoo.pickerview.lib;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenInfo {
    private final DisplayMetrics metrics = new DisplayMetrics();

    public ScreenInfo(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public int getHeight() {
        return metrics.heightPixels;
    }
}
