/*
 * Concrete device row whose getters return fixed values instead of fields. It always shows the UPS
 * icon resource, with id and type 0 and status false.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.ds.jsrt.monitor.R;

/**
 * 描述：主机设备
 */
public class MachineDevice extends AbsMachineDevice {

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getDeviceName() {
        return "测试";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean getStatus() {
        return false;
    }

    @Override
    public int getDrawable() {
        return R.mipmap.monitor_icon_device_ups;
    }
}
