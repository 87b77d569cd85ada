/*
 * Holds one signal record parsed from server JSON by Gson, each field filled from the key named in
 * its SerializedName annotation. Only id, name and status are reached, through the
 * ISignalListModel getters.
 */
package com.ds.jsrt.monitor.entity.signal;

import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so an instance can be written as a Bundle or Intent extra.
 */
public class SignalListModel implements ISignalListModel, Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("channel_id")
    private long channelId;
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("stream_address")
    private String streamAddress;
    @SerializedName("last_upload_data_time")
    private long lastUploadDataTime;
    @SerializedName("type")
    private String type;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("status")
    private int status;
    @SerializedName("managers")
    private List<ManagerModel> managers;
    @SerializedName("level")
    private int level;

    @Override
    public long getSignalId() {
        return id;
    }

    @Override
    public String getSignalName() {
        return name;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
