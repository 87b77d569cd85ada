/*
 * One task of a reporter, as GET subject/internal/users/{ids}/tasks lists it under the reporter's
 * id. Status: 1 waiting to be accepted, 2 and 3 under way, 4 done, 5 stopped. edit_time is in
 * seconds; leader is the leader's nickname.
 */
package com.ds.command.entity;

public class CmdTaskBean {
    private long id;
    private String name;
    private String type_name;
    private int status;
    private long edit_time;
    private String leader;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType_name() {
        return type_name;
    }

    public int getStatus() {
        return status;
    }

    public long getEdit_time() {
        return edit_time;
    }

    public String getLeader() {
        return leader;
    }
}
