/*
 * One signal collection channel from the channels list: an id and a name. The signal presenter
 * also builds one by hand (id 0) as the "all" entry of the channel filter.
 */
package com.ds.jsrt.monitor.entity.signal;

import com.google.gson.annotations.SerializedName;

public class ChannelModel {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public ChannelModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
