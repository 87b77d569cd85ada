/*
 * Base for a device row under a parsed machine room, with a string type and an integer status.
 * getItemType is fixed to LEVEL_TWO, so the multi-type adapter uses the child layout.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 描述：主机接口
 */
public abstract class AbsMachineDeviceModel implements MultiItemEntity, Serializable {

    public abstract long getId();

    public abstract String getDeviceName();

    public abstract String getType();

    public abstract int getStatus();

    public abstract int getDrawable();

    @Override
    public int getItemType() {
        return Constants.LEVEL_TWO;
    }
}
