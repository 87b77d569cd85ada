/*
 * Base for a child row under a machine room in an expandable multi-type list. getItemType fixes
 * every subclass to LEVEL_TWO, so the adapter picks the device layout. Serializable lets instances
 * travel in a Bundle.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 描述：主机接口
 */
public abstract class AbsMachineDevice implements MultiItemEntity, Serializable {

    public abstract long getId();
    public abstract String getDeviceName();
    public abstract int getType();
    public abstract boolean getStatus();
    public abstract int getDrawable();

    @Override
    public int getItemType() {
        return Constants.LEVEL_TWO;
    }
}
