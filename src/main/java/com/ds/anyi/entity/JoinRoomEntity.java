/*
 * Body of a room join report: whether entering succeeded, a remark (the failure message) and
 * the input type (1 in director rooms, else the chosen quality's input type).
 */
package com.ds.anyi.entity;

public class JoinRoomEntity {
    private String remark;
    private boolean success;
    private int inputType;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
}
