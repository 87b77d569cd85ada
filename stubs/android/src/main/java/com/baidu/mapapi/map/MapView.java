/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the map view. It shows
 * no map, only its background and the markers of its BaiduMap, each icon standing with its bottom
 * centre on its point (degrees taken as flat, north up, the span across the view's shorter side).
 * Tapping an icon tells the map's marker listener; the lifecycle calls do nothing.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Pixels per degree: the span fits the shorter side. */
    private double scale() {
        return Math.min(getWidth(), getHeight()) / map.span;
    }

    private float x(Marker marker) {
        return getWidth() / 2f + (float) ((marker.getPosition().longitude - map.centerLongitude) * scale());
    }

    private float y(Marker marker) {
        return getHeight() / 2f - (float) ((marker.getPosition().latitude - map.centerLatitude) * scale());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers()) {
            Bitmap icon = marker.icon != null ? marker.icon.bitmap : null;
            if (icon != null && marker.getPosition() != null) {
                canvas.drawBitmap(icon, x(marker) - icon.getWidth() / 2f, y(marker) - icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            List<Marker> markers = new ArrayList<>(map.markers());
            // the icon drawn last is on top, so it is hit first
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                Bitmap icon = marker.icon != null ? marker.icon.bitmap : null;
                if (icon == null || marker.getPosition() == null) {
                    continue;
                }
                float left = x(marker) - icon.getWidth() / 2f;
                float top = y(marker) - icon.getHeight();
                if (event.getX() >= left && event.getX() <= left + icon.getWidth()
                        && event.getY() >= top && event.getY() <= top + icon.getHeight()) {
                    if (map.onMarkerClickListener() != null) {
                        map.onMarkerClickListener().onMarkerClick(marker);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
