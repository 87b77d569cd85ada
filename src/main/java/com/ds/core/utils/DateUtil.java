/*
 * Core's date helpers: every method of com.ds.http.utils.DateUtil (inherited, callable through this
 * class) plus getTimeFrameStr.
 */
package com.ds.core.utils;

public class DateUtil extends com.ds.http.utils.DateUtil {

    /**
     * A time frame (a duration in seconds) as hh:mm:ss, e.g. 3725 gives 01:02:05.
     */
    public static String getTimeFrameStr(long seconds) {
        return getTimeStrBySecond(seconds);
    }
}
