/*
 * A CMS user as the users endpoint lists them, used as an author choice: id, username, nickname,
 * role name and avatar url. The chosen one travels on RxBus from the user picker to the info form.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

public class UserDataBean implements IUserData {

    @SerializedName("id")
    private long id;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("role_name")
    private String roleName;
    @SerializedName("avatar_url")
    private String avatarUrl;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getRoleName() {
        return roleName;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }
}
