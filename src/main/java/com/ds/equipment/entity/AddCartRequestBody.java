/*
 * Carries a quantity and a device model id, both fixed at construction; the constructor's
 * device_mode_id argument fills the device_model_id field.
 */
package com.ds.equipment.entity;

public class AddCartRequestBody {
    private long count ;
    private long device_model_id ;
    public AddCartRequestBody(long count, long device_mode_id) {
        this.count = count;
        this.device_model_id = device_mode_id;
    }

    public long getCount() {
        return count;
    }

    public long getDevice_model_id() {
        return device_model_id;
    }
}
