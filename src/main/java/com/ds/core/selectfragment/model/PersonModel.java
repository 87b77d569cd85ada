/*
 * A member in the person picker: id, nickname and avatar from the server, plus the picker's own
 * selected flag.
 */
package com.ds.core.selectfragment.model;

import com.google.gson.annotations.SerializedName;

public class PersonModel {
    private long id;
    private String nickname;
    @SerializedName("avatar_url")
    private String avatarUrl;
    private transient boolean selected;

    public PersonModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
