/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the SDK set-up. It
 * loads nothing and only keeps the coordinate type.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
