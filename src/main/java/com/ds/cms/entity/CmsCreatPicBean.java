/*
 * Answer of the picture registration (cms/pictures): the id of the new picture and its url.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

public class CmsCreatPicBean {

    @SerializedName("id")
    private long id;
    @SerializedName("url")
    private String url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
