/*
 * Holds the result of a login: a token string and the StaffBean for the logged-in user, kept
 * together in one Serializable object.
 */
package com.ds.anyi.entity;

import com.ds.anyicore.user.StaffBean;

import java.io.Serializable;

public class UserLoginResultBean implements Serializable {
    private String token;
    private StaffBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public StaffBean getUser() {
        return user;
    }

    public void setUser(StaffBean user) {
        this.user = user;
    }
}
