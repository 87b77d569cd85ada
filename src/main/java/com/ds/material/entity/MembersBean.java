/*
 * One page of media/internal/members: the members that material can be shared with. select is
 * the screen's own choice flag.
 */
package com.ds.material.entity;

import java.util.List;

public class MembersBean {
    private int total;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String username;
        private String nickname;
        private String avatar_url;
        private boolean select;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
