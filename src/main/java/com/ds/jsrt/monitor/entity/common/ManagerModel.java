/*
 * One person in charge of a monitored target or alarm type, as Gson parses it from the manager
 * lists and from the "managers" arrays of the list rows: an id and a nickname. The presenters also
 * build one by hand (id 0) as the "all" entry of the manager filters.
 */
package com.ds.jsrt.monitor.entity.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManagerModel implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("nickname")
    private String nickname;

    public ManagerModel(long id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
