/*
 * Serializable description of one media item, such as a local image, video, audio file or folder
 * entry. The constructor sets every descriptive field once and no setter changes them afterwards.
 * The selection flag is the only mutable state, which lets a list of these items track which ones
 * are picked.
 */
package com.ds.xedit.entity;

import java.io.Serializable;

public class XEditMedia implements Serializable {
    private long id;
    private String name;
    private String url;
    private String coverUrl;
    /**
     * Kind of entry; it decides how callers treat url, coverUrl and duration.
     */
    private Type type;
    private long duration;
    private long createTime,lastModifyTime;
    /**
     * Starts false and changes only through setSelected; it is not a constructor argument.
     */
    private boolean isSelected;

    public enum Type{
        UNKNOWN,  //无数据
        UNLIMITED, //"全部"
        FOLDER,   //媒体文件夹
        IMAGE,    //本地图片
        VIDEO,    //本地视频
        AUDIO,    //音频
        NLE
    }

    /**
     * Stores the values as given, with no null or range checks.
     */
    public XEditMedia(long id, String name, String url, String coverUrl, Type type, long duration, long createTime, long lastModifyTime) {
        this.id=id;
        this.name=name;
        this.url=url;
        this.coverUrl=coverUrl;
        this.type=type;
        this.duration=duration;
        this.createTime=createTime;
        this.lastModifyTime=lastModifyTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Type getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
