/*
 * A video of the CMS media library (common/videos, videos/{id}) or one picked for a video
 * content: id (0 for a local file not uploaded yet), title, duration in seconds, cover url and the
 * url it plays from, which is a local path until the file is uploaded. selected is the picker's
 * local state. Parcelable for the picker's result intent, Serializable inside CmsDetailBean.
 */
package com.ds.cms.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CmsVideosBean implements Parcelable, Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("duration")
    private long duration;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("play_url")
    private String playUrl;
    private transient boolean selected;

    public CmsVideosBean() {
    }

    protected CmsVideosBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        duration = in.readLong();
        coverUrl = in.readString();
        playUrl = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<CmsVideosBean> CREATOR = new Creator<CmsVideosBean>() {
        @Override
        public CmsVideosBean createFromParcel(Parcel in) {
            return new CmsVideosBean(in);
        }

        @Override
        public CmsVideosBean[] newArray(int size) {
            return new CmsVideosBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeLong(duration);
        dest.writeString(coverUrl);
        dest.writeString(playUrl);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * The address the player starts: the play url set from JSON or by the editor.
     */
    public String getVideoUrl() {
        return playUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
