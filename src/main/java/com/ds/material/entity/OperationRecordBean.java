/*
 * One page of a material's operation log (media/internal/media/{id}/logs). Each record has the
 * operator, the time, a type code (1 to 15, which the list turns into words) and an optional
 * detail text that is shown instead.
 */
package com.ds.material.entity;

import java.util.List;

public class OperationRecordBean {
    private int total;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private int type;
        private String detail;
        private long creation_time;
        private String creator_username;
        private String creator_nickname;
        private String creator_avatar_url;

        public int getType() {
            return type;
        }

        public String getDetail() {
            return detail;
        }

        public long getCreation_time() {
            return creation_time;
        }

        public String getCreator_username() {
            return creator_username;
        }

        public String getCreator_nickname() {
            return creator_nickname;
        }

        public String getCreator_avatar_url() {
            return creator_avatar_url;
        }
    }
}
