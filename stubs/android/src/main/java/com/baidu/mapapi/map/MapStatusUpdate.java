/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): a change of where the
 * map looks: a status, a point and zoom, or a box.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final MapStatus status;
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLng target, float zoom, LatLngBounds bounds) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
