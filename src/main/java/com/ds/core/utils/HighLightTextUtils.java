/*
 * Search results mark the matched words of a title with <em>...</em> (or <font>/<span> markup);
 * getHighLightText renders that markup, showing the marked words in red.
 */
package com.ds.core.utils;

import android.text.Html;
import android.text.TextUtils;

public class HighLightTextUtils {
    private static final String HIGH_LIGHT_COLOR = "#F24B4B";

    public static CharSequence getHighLightText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String html = text.replaceAll("(?i)<em>", "<font color=\"" + HIGH_LIGHT_COLOR + "\">")
                .replaceAll("(?i)</em>", "</font>");
        return Html.fromHtml(html);
    }
}
