/*
 * A member shown in the director console: TRTC user id, account id, name and remark, whether the
 * member owns the room, and the audio state (-1 muted, 0 silent, 1 speaking).
 */
package com.ds.trtc.model;

public class UserManagerBean {
    private String userId;
    private String id;
    private String userName;
    private String remark;
    private boolean roomUser;
    private int audioType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isRoomUser() {
        return roomUser;
    }

    public void setRoomUser(boolean roomUser) {
        this.roomUser = roomUser;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }
}
