/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the map of a MapView.
 * It fetches and draws no map tiles; it keeps the markers added to it (clear removes them), where
 * it was told to look, and the marker listener.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private MapStatusUpdate mapStatus;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        this.mapStatus = update;
    }

    public void clear() {
        markers.clear();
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
        return added;
    }
}
