/*
 * One page of users (JSON of subject/internal/users): {"data": [...]}. A user also comes alone in
 * the list of subject/internal/columns/{id}/users. The checked flag is the picker's own state; the
 * users travel back to the caller in an Intent, hence Serializable.
 */
package com.ds.subject.entity;

import java.io.Serializable;
import java.util.List;

public class SjDeptsUserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long id;
        private String nickname;
        private String avatar_url;
        private transient boolean checked;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatar_url;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatar_url = avatarUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
