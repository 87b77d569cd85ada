/*
 * One NLE project opened for stream audit (nle/internal/projects/{id}): the stream to play, its
 * duration in milliseconds and the basic info. Passed between screens as a Serializable extra.
 */
package com.ds.material.entity;

import java.io.Serializable;

public class StreamProjectDetailBean implements Serializable {
    private long id;
    private String name;
    private String stream_url;
    private long duration;
    private long creation_time;
    private long modify_time;
    private String creator_nickname;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStream_url() {
        return stream_url;
    }

    public long getDuration() {
        return duration;
    }

    public long getCreation_time() {
        return creation_time;
    }

    public long getModify_time() {
        return modify_time;
    }

    public String getCreator_nickname() {
        return creator_nickname;
    }
}
