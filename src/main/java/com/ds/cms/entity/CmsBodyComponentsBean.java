/*
 * The media a content body refers to, as the detail JSON gives it under body_components: the ids
 * of its pictures and videos. It is sent back unchanged to body-components to get their urls.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CmsBodyComponentsBean implements Serializable {

    @SerializedName("pictures")
    private List<Long> pictures;
    @SerializedName("videos")
    private List<Long> videos;
}
