/*
 * Concrete room row that returns a fixed name, time and status, and takes its children from the
 * list passed to setDevices.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.ds.core.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：测试实体
 */
public class MachineRoom extends AbsMachineRoom {

    private List<MachineDevice> devices;

    public void setDevices(List<MachineDevice> devices) {
        this.devices = devices;
    }

    @Override
    public List<AbsMachineDevice> getSubItems() {
        // Sub-items are copied from devices only on the first call. Call setDevices before that,
        // because once mSubItems exists, later changes to devices are not picked up.
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
            if (CommonUtils.isValidList(devices)) {
                mSubItems.addAll(devices);
            }
        }
        return super.getSubItems();
    }

    @Override
    public String getMachineName() {
        return "测试";
    }

    @Override
    public String getLastUpdateTime() {
        return "2019.11.25";
    }

    @Override
    public boolean getStatus() {
        return false;
    }
}
