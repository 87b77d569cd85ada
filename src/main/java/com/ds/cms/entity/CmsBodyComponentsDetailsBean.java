/*
 * Answer of body-components: the pictures (id and url) and videos of a content body, looked up by
 * id when the body's template markers are turned back into HTML. A lookup that finds nothing
 * returns null.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CmsBodyComponentsDetailsBean implements Serializable {

    @SerializedName("pictures")
    private List<PicturesBean> pictures;
    @SerializedName("videos")
    private List<CmsVideosBean> videos;

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public PicturesBean getPictureById(long id) {
        if (pictures != null) {
            for (PicturesBean picture : pictures) {
                if (picture.getId() == id) {
                    return picture;
                }
            }
        }
        return null;
    }

    public CmsVideosBean getVideoById(long id) {
        if (videos != null) {
            for (CmsVideosBean video : videos) {
                if (video.getId() == id) {
                    return video;
                }
            }
        }
        return null;
    }

    public static class PicturesBean implements Serializable {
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
}
