/*
 * One play type (doc/internal/series/items/ptype). Its name is what the play-type field shows and
 * its id what a posted document carries as play_type_id.
 */
package com.ds.tvdraft.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayTypeModel implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PlayTypeModel{id=" + id + ", key=" + key + ", name=" + name + "}";
    }
}
