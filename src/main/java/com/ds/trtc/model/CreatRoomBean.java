/*
 * A room created from this device; the name typed for it is kept with it.
 */
package com.ds.trtc.model;

public class CreatRoomBean {
    private String roomName;

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
