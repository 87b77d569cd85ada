/*
 * Describes one line of a fixed order: the count, device model id and group model id are set in
 * the constructor. The device id list is set separately and stays null until then.
 */
package com.ds.equipment.entity;

import java.util.List;

public class CreateFixedOrderDepBean {
    private long count ;
    private long device_model_id ;

    private List<Long> device_ids;

    private long group_model_id ;
    public CreateFixedOrderDepBean(long count, long device_mode_id,long groupModelId) {
        this.count = count;
        this.device_model_id = device_mode_id;
        this.group_model_id = groupModelId;
    }

    public void setDevice_ids(List<Long> device_ids) {
        this.device_ids = device_ids;
    }
}
