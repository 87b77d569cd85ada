/*
 * A custom command sent between the members of a room as JSON: type 1 tally (status 0 standby,
 * 1 preview, 2 program) for userId, 2 room closed (roomId), 3 mute or unmute userId (all members
 * when userId is empty), 4 member removed; with the time it was sent.
 */
package com.ds.trtc.model;

public class MessageBean {
    private int type;
    private String userId;
    private String roomId;
    private int status;
    private boolean mute;
    private long timestamp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
