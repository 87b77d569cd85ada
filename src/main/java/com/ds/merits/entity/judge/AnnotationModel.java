/*
 * Gson model of one annotation: its text and the time it applies to, filled from the "content" and
 * "time" JSON keys, with setters so it can also be built locally.
 */
package com.ds.merits.entity.judge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An annotation (postil) on a manuscript; time is in seconds.
 */
public class AnnotationModel implements Serializable {
    @SerializedName("content")
    private String content;
    @SerializedName("time")
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
