/*
 * Base for a machine-room group row that holds AbsMachineDevice children through the library's
 * expandable item. The item type and the expansion level both return LEVEL_ONE, marking the room
 * as the top tier, with its sub-items one level below.
 */
package com.ds.jsrt.monitor.entity.machineroom;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 描述：机房接口
 */
public abstract class AbsMachineRoom
        extends AbstractExpandableItem<AbsMachineDevice>
        implements MultiItemEntity, Serializable {

    public abstract String getMachineName();

    public abstract String getLastUpdateTime();

    public abstract boolean getStatus();

    @Override
    public int getItemType() {
        return Constants.LEVEL_ONE;
    }

    @Override
    public int getLevel() {
        return Constants.LEVEL_ONE;
    }
}
