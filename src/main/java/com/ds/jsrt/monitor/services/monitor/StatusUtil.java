/*
 * Turns a signal status code into a localized label and a text color, both read from the context's
 * resources.
 */
package com.ds.jsrt.monitor.services.monitor;

import android.content.Context;

import com.ds.jsrt.monitor.R;

public class StatusUtil {

    public static String getStatusString(Context context, int status) {
        String statusString;
        // 0 is normal, 1 is failed, and every other value, including negatives, is exception.
        if (status == 0) {
            statusString = context.getResources().getString(R.string.monitor_signal_normal);
        } else if (status == 1) {
            statusString = context.getResources().getString(R.string.monitor_signal_failed);
        } else {
            statusString = context.getResources().getString(R.string.monitor_signal_exception);
        }
        return statusString;
    }

    public static int getColor(Context context, int status) {
        // Colors are keyed differently from labels: 2 is red, 1 is gray, and every other value
        // uses the normal color, so status 3 is labeled exception but colored normal.
        if (status == 2) {
            return context.getResources().getColor(R.color.color_red);
        } else if (status == 1) {
            return context.getResources().getColor(R.color.text_gray);
        } else {
            return context.getResources().getColor(R.color.color_signal_normal);
        }
    }
}
