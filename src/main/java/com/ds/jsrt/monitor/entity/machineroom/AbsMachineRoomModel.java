/*
 * Group-row base for machine rooms parsed from the server, holding AbsMachineDeviceModel children.
 * getItemType and getLevel both return LEVEL_ONE, so the adapter draws the room as a top-level
 * expandable header above its LEVEL_TWO devices.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 描述：机房接口
 */
public abstract class AbsMachineRoomModel
        extends AbstractExpandableItem<AbsMachineDeviceModel>
        implements MultiItemEntity, Serializable {

    public abstract String getMachineName();

    public abstract String getLastUpdateTime();

    public abstract int getStatus();


    @Override
    public int getItemType() {
        return Constants.LEVEL_ONE;
    }

    @Override
    public int getLevel() {
        return Constants.LEVEL_ONE;
    }
}
