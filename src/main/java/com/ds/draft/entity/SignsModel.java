/*
 * A sign (tag) of a clue as read from JSON: id, name and icon url. The sign list of the editor
 * and the signs of a clue use it; selected is a client-side flag toggled in SignsChoosePop.
 */
package com.ds.draft.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignsModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon_url")
    private String iconUrl;

    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
