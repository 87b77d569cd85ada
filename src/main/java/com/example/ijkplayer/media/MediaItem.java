/*
 * One entry of a play list: a video, or an advert (adware) shown for a number of seconds before
 * it can be skipped. Durations and skip times are seconds; type 1 streams the URL, other types
 * are only timed; linkUrl is opened when the advert is tapped.
 */
package com.example.ijkplayer.media;

public class MediaItem {
    private String url;
    private String linkUrl;
    private boolean adware;
    private int type;
    private int duration;
    private int skinTime;
    private int videoDurtaion;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isAdware() {
        return adware;
    }

    public void setAdware(boolean adware) {
        this.adware = adware;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSkinTime() {
        return skinTime;
    }

    public void setSkinTime(int skinTime) {
        this.skinTime = skinTime;
    }

    public int getVideoDurtaion() {
        return videoDurtaion;
    }

    public void setVideoDurtaion(int videoDurtaion) {
        this.videoDurtaion = videoDurtaion;
    }
}
