/*
 * Body of POST internal/dashboard/staffs/{id}/video/call: the call channel the callee is asked to
 * join.
 */
package com.ds.command.entity;

public class CmdCallUserBean {
    private String channel_id;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
