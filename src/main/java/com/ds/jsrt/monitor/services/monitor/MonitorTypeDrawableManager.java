/*
 * Maps monitor type strings from server data to mipmap icon resource ids, with one table for list
 * rows and one for device views. Both lookups return 0 for a type they do not list, and 0 is never
 * a valid Android resource id.
 */
package com.ds.jsrt.monitor.services.monitor;

import com.ds.jsrt.monitor.R;

public class MonitorTypeDrawableManager {
    /**
     * 根据信号类型返回类型图标
     */
    public static int getDrawableByType(String type) {
        // Stays 0 when no case matches; for example the type "foo" returns 0.
        int typeDrawable = 0;
        // Switching on a String needs type to be non-null.
        switch (type) {
            case "switchboard":
                typeDrawable = R.mipmap.monitor_icon_swicther;
                break;
            case "cloud-storage":
                typeDrawable = R.mipmap.monitor_icon_storage;
                break;
            case "tv-signal":
                typeDrawable = R.mipmap.monitor_icon_signal;
                break;
            case "ib":
                typeDrawable = R.mipmap.monitor_icon_network_card;
                break;
            case "server":
                typeDrawable = R.mipmap.monitor_icon_service;
                break;
            case "database":
                typeDrawable = R.mipmap.monitor_icon_database;
                break;
            case "ups":
                typeDrawable = R.mipmap.monitor_icon_ups;
                break;
            case "web":
                typeDrawable = R.mipmap.monitor_icon_web_service;
                break;
            case "detector":
                typeDrawable = R.mipmap.monitor_icon_probe;
                break;
            case "process":
                typeDrawable = R.mipmap.monitor_icon_process;
                break;
        }
        return typeDrawable;
    }

    /**
     * The same mapping for device views, except that ups and detector use device-specific icons
     * and tv-signal has no case, so "tv-signal" returns 0 here.
     */
    public static int getDeviceDrawableByType(String type) {
        int typeDrawable = 0;
        switch (type) {
            case "switchboard":
                typeDrawable = R.mipmap.monitor_icon_swicther;
                break;
            case "cloud-storage":
                typeDrawable = R.mipmap.monitor_icon_storage;
                break;
            case "ib":
                typeDrawable = R.mipmap.monitor_icon_network_card;
                break;
            case "server":
                typeDrawable = R.mipmap.monitor_icon_service;
                break;
            case "database":
                typeDrawable = R.mipmap.monitor_icon_database;
                break;
            case "ups":
                typeDrawable = R.mipmap.monitor_icon_device_ups;
                break;
            case "web":
                typeDrawable = R.mipmap.monitor_icon_web_service;
                break;
            case "detector":
                typeDrawable = R.mipmap.monitor_icon_device_probe;
                break;
            case "process":
                typeDrawable = R.mipmap.monitor_icon_process;
                break;
        }
        return typeDrawable;
    }
}
