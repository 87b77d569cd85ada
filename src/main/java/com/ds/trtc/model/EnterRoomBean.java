/*
 * A room the user may enter, as the pre-join answers it: the room's name and TRTC room id, the
 * user's TRTC id and signature, the TRTC id of the room's owner (roomUserId) and the owner's
 * account id (roomAppUserId), whether the user owns the room, the room type (1 live link,
 * 2 director room) and the screen type (1 portrait, else landscape).
 */
package com.ds.trtc.model;

public class EnterRoomBean {
    private String roomName;
    private String roomId;
    private String userId;
    private String roomUserId;
    private String userSig;
    private boolean roomUser;
    private String roomAppUserId;
    private int roomType;
    private int screenType;

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoomUserId() {
        return roomUserId;
    }

    public String getUserSig() {
        return userSig;
    }

    public boolean isRoomUser() {
        return roomUser;
    }

    public String getRoomAppUserId() {
        return roomAppUserId;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getScreenType() {
        return screenType;
    }
}
