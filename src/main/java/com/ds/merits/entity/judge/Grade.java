package com.ds.merits.entity.judge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A grade a manuscript can be given: its number (sent as grade_number) and display name.
 */
public class Grade implements Serializable {
    @SerializedName("number")
    private long number;
    @SerializedName("name")
    private String name;

    public long getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
