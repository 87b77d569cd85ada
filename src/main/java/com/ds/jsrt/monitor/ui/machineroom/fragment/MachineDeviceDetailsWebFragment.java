/*
 * Shows a machine room device's detail page as web content, building the URL from the device id
 * passed in the fragment arguments.
 */
package com.ds.jsrt.monitor.ui.machineroom.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * @description 机房设备详情Web端
 */
public class MachineDeviceDetailsWebFragment extends BaseAgentWebFragment {
    /**
     * Same key string as DeviceDetailsWebFragment.DEVICE_ID.
     */
    public static final String DEVICE_ID = "SignalDetailsWebFragment_device_id";

    @Override
    protected String getUrl() {
        // Defaults to 0 when no id is passed. Id 7 gives BASE_URL plus the web params plus
        // "#/machine-roomes/devices/7".
        long deviceId = 0;
        if (getArguments() != null) {
            deviceId = getArguments().getLong(DEVICE_ID, 0);
        }
        return BASE_URL + getWebUrlParams() + "#/machine-roomes/devices/" + deviceId;

    }
}
