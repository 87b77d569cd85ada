/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): a marker icon, the
 * picture of a view (null when the view has no size).
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
