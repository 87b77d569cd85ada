/*
 * Shows a device's detail page as web content, building the URL from the device id passed in the
 * fragment arguments.
 */
package com.ds.jsrt.monitor.ui.device.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * @description 设备详情Web端
 */
public class DeviceDetailsWebFragment extends BaseAgentWebFragment {
    public static final String DEVICE_ID = "SignalDetailsWebFragment_device_id";

    @Override
    protected String getUrl() {
        // With no arguments, or no id stored, the id is 0. An id of 42 gives BASE_URL plus the web
        // params plus "#/devices/42".
        long deviceId = 0;
        if (getArguments() != null) {
            deviceId = getArguments().getLong(DEVICE_ID, 0);
        }
        return BASE_URL + getWebUrlParams() + "#/devices/" + deviceId;
    }
}
