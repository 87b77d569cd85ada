/*
 * A news source (channel) as read from JSON, {"id": 7, "name": "..."}, shown as a row of the
 * source filter: the id is the key sent as the sources filter, the name the row text. The site
 * filter reuses it for site names (key 0) and for its "all" row (key -1).
 */
package com.ds.clue.entity;

import com.ds.clue.ui.poup.NewsIfilterPot;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsSourceBean implements NewsIfilterPot, Serializable {
    @SerializedName("id")
    private long key;
    @SerializedName("name")
    private String content;

    private transient boolean selected;

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public long getKey() {
        return key;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String s) {
        this.content = s;
    }

    @Override
    public void setKey(long key) {
        this.key = key;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
