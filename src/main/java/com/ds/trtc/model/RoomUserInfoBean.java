/*
 * A member of a room as the server knows it: the account id, the TRTC user id, the nickname and
 * the remark given when entering.
 */
package com.ds.trtc.model;

public class RoomUserInfoBean {
    private String id;
    private String userId;
    private String nickname;
    private String remark;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }
}
