/*
 * What a WeChat share carries: title, description (disc), link url and an optional thumbnail
 * image url.
 */
package com.norrenia.thirdloginandshare.share;

public class ShareContent {

    private String title;
    private String url;
    private String thumb;

    /**
     * 描述
     */
    public String disc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
