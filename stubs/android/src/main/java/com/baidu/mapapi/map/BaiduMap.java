/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the map of a MapView.
 * It fetches and draws no map tiles; it keeps the markers added to it (clear removes them), where
 * it looks (a centre and the span of degrees across the view) and the marker listener, and has
 * its MapView redraw the markers after each change.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** The smallest span a box is shown with, so one point or close points are not blown up. */
    private static final double MIN_SPAN = 0.01;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    /** Where the map looks: Beijing at zoom 12 until told otherwise. */
    double centerLatitude = 39.915;
    double centerLongitude = 116.404;
    double span = spanOfZoom(12);

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        LatLngBounds bounds = update.bounds;
        if (bounds != null && bounds.southwest.latitude <= bounds.northeast.latitude) {
            centerLatitude = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
            centerLongitude = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
            span = Math.max(MIN_SPAN, 2 * Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude));
        } else if (update.target != null) {
            centerLatitude = update.target.latitude;
            centerLongitude = update.target.longitude;
            if (update.zoom > 0) {
                span = spanOfZoom(update.zoom);
            }
        }
        view.invalidate();
    }

    /** Degrees across the view at a zoom level: each level halves them; zoom 18 is about 500 m. */
    private static double spanOfZoom(float zoom) {
        return 360 * 4 / Math.pow(2, zoom);
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public List<Marker> addOverlays(List<OverlayOptions> options) {
        List<Marker> added = new ArrayList<>();
        if (options != null) {
            for (OverlayOptions option : options) {
                if (option instanceof MarkerOptions) {
                    Marker marker = new Marker((MarkerOptions) option);
                    markers.add(marker);
                    added.add(marker);
                }
            }
        }
        view.invalidate();
        return added;
    }

    List<Marker> markers() {
        return markers;
    }

    OnMarkerClickListener onMarkerClickListener() {
        return onMarkerClickListener;
    }
}
