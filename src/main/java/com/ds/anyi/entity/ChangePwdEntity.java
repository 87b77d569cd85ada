/*
 * Body of the current user's password change: the old and the new password.
 */
package com.ds.anyi.entity;

public class ChangePwdEntity {
    private String oldPassword;
    private String password;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
