/*
 * The media a template body refers to (JSON "body_components"): its pictures and its videos, each
 * video with its versions. Template placeholders such as <!--PICTURE#id--> and <!--VIDEO#id-->
 * are resolved through getPictureById and getVideoById.
 */
package com.ds.core.utils.templareutils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BodyComponents implements Serializable {

    @SerializedName("pictures")
    private List<PicturesBean> pictures;
    @SerializedName("videos")
    private List<VideosBean> videos;

    public PicturesBean getPictureById(String id) {
        if (pictures != null && id != null) {
            for (PicturesBean picture : pictures) {
                if (id.equals(picture.getId())) {
                    return picture;
                }
            }
        }
        return null;
    }

    /**
     * The version for a placeholder id: the first version of the video with that id, or the
     * version that itself has that id.
     */
    public VideosBean.VideoVersion getVideoById(String id) {
        if (videos != null && id != null) {
            for (VideosBean video : videos) {
                List<VideosBean.VideoVersion> versions = video.versions;
                if (versions == null || versions.isEmpty()) {
                    continue;
                }
                if (id.equals(video.id)) {
                    return versions.get(0);
                }
                for (VideosBean.VideoVersion version : versions) {
                    if (id.equals(version.getId())) {
                        return version;
                    }
                }
            }
        }
        return null;
    }

    public static class PicturesBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("url")
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class VideosBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("versions")
        private List<VideoVersion> versions;

        public static class VideoVersion implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("url")
            private String url;
            @SerializedName("cover_url")
            private String coverUrl;

            public String getId() {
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
        }
    }
}
