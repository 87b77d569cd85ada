/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): a marker that is on the
 * map, with the extra data and the icon it was given.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    private final LatLng position;
    private final Bundle extraInfo;
    final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.extraInfo = options.getExtraInfo();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
