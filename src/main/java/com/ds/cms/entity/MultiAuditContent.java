/*
 * Holds one manuscript entry of a multi-level audit, filled by Gson from JSON whose keys are given
 * by the SerializedName annotations. It exposes only getters, so its values come solely from
 * deserialization. The creator and that creator's verification entries are nested beans, read
 * through getCreator and getVerifications. Every nested class implements Serializable, so the
 * whole object graph can go through Java serialization.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 稿件信息
 */
public class MultiAuditContent implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("content_id")
    private long contentId;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("create_time")
    private long createTime;

    /**
     * Kept as the raw server string; no conversion to an enum happens in this class.
     */
    @SerializedName("state")
    private String state;

    /**
     * totalLayer and currentLayer are passed through unchanged from total_layer and current_layer;
     * no relation between them is checked here.
     */
    @SerializedName("total_layer")
    private int totalLayer;

    @SerializedName("current_layer")
    private int currentLayer;

    @SerializedName("creator")
    private CreatorBean creator;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public int getTotalLayer() {
        return totalLayer;
    }

    public int getCurrentLayer() {
        return currentLayer;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public static class CreatorBean implements Serializable {
        @SerializedName("id")
        private long id;

        @SerializedName("username")
        private String username;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("avatar_url")
        private String avatarUrl;

        @SerializedName("verifications")
        private List<VerificationsBean> verifications;

        public long getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        /**
         * Returns the deserialized list as is; it is null when the JSON has no verifications key.
         */
        public List<VerificationsBean> getVerifications() {
            return verifications;
        }

        public static class VerificationsBean implements Serializable {
            @SerializedName("type")
            private String type;

            @SerializedName("remark")
            private String remark;

            public String getRemark() {
                return remark;
            }

            public String getType() {
                return type;
            }
        }
    }
}
