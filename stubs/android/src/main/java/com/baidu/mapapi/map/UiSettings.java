/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the map's controls;
 * only kept, nothing is drawn.
 */
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean compassEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
