/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): makes marker icons; the
 * stand-in draws no markers, so each is empty.
 */
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
