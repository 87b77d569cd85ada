/*
 * Body of a room pre-join: the invite code and the remark shown to the director.
 */
package com.ds.anyi.entity;

public class PreJoinRoomEntity {
    private String inviteCode;
    private String remark;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
