/*
 * What a room screen reports to the screen that opened it (HomeActivity): entering succeeded or
 * failed (room id, remark, room type 1 live link / 2 director room), the room was left, the
 * server polling must stop (token failure), the connection was lost or came back, and the user
 * asked to log in again.
 */
package com.ds.trtc;

public interface TrtcEnterRoomCallBack {
    void enterRoomSuccess(String roomId, String roomJson, int roomType);

    void enterRoomFailed(String roomId, String remark, int roomType);

    void quitRoom(String roomId);

    void colseTimerTask();

    void roomNetError();

    void roomRecovery(String roomId, int roomType);

    void goLoginAct();
}
