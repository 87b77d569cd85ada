/*
 * The director sub-app's user as the server sends it (login results and public/users/current):
 * id, nickname, avatar, whether the account belongs to an app (appUser), and the app names.
 */
package com.ds.anyicore.user;

import java.io.Serializable;

public class StaffBean implements Serializable {
    private long id;
    private String nickname;
    private String avatar_url;
    private boolean appUser;
    private String appName;
    private String lastAppName;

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

    public String getAvatar_url() {
        return avatar_url;
    }

    public boolean isAppUser() {
        return appUser;
    }

    public void setAppUser(boolean appUser) {
        this.appUser = appUser;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLastAppName() {
        return lastAppName;
    }

    public void setLastAppName(String lastAppName) {
        this.lastAppName = lastAppName;
    }
}
