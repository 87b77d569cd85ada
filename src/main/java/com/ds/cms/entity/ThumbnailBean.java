/*
 * One cover image of a content item: its server id (0 while the picture is not uploaded yet), its
 * url and a local selection flag for the pickers. Gson reads id and url from the thumbnails list
 * of the content JSON; the bean travels in intents as a Parcelable and inside saved drafts as a
 * Serializable.
 */
package com.ds.cms.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThumbnailBean implements Parcelable, Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("url")
    private String url;
    /** Picker state only; not part of the JSON. */
    private transient boolean selected;

    public ThumbnailBean() {
    }

    protected ThumbnailBean(Parcel in) {
        id = in.readLong();
        url = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ThumbnailBean> CREATOR = new Creator<ThumbnailBean>() {
        @Override
        public ThumbnailBean createFromParcel(Parcel in) {
            return new ThumbnailBean(in);
        }

        @Override
        public ThumbnailBean[] newArray(int size) {
            return new ThumbnailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
