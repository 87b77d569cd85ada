/*
 * Screen helpers of the screen recording pages. applyKitKatTranslucency paints the status bar in
 * the given colour behind the system icons, with dark icons when darkIcons is true (light pages);
 * setTranslucentStatus lays a page under a transparent status bar. The size helpers give the
 * screen's full (real) size in pixels and its density; getFBLStringArry gives the resolution bar's
 * labels for a screen push: the fixed widths below the screen's width, then the screen's own.
 */
package com.norrenia.screenrecording.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtils {

    public static void applyKitKatTranslucency(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public static int densityDpi(Context context) {
        return realMetrics(context).densityDpi;
    }

    public static int widthPixels(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int heightPixels(Context context) {
        return realMetrics(context).heightPixels;
    }

    /**
     * The height that keeps the screen's aspect ratio at the given width, rounded to an even
     * number for the encoder; e.g. 720 on a 1080x2340 screen gives 1560.
     */
    public static int getHeightByWidth(Context context, int width) {
        DisplayMetrics metrics = realMetrics(context);
        int height = (int) ((long) width * metrics.heightPixels / metrics.widthPixels);
        return height / 2 * 2;
    }

    /**
     * For a 1080 pixel wide screen: {"480P", "720P", "1080P"}, the last being the screen's own
     * size. At most five labels.
     */
    public static String[] getFBLStringArry(Context context) {
        int screenWidth = widthPixels(context);
        int[] widths = {480, 720, 1080, 1440};
        String[] names = {"480P", "720P", "1080P", "2K"};
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < widths.length; i++) {
            if (widths[i] < screenWidth) {
                labels.add(names[i]);
            }
        }
        labels.add(screenWidth + "P");
        return labels.toArray(new String[0]);
    }
}
