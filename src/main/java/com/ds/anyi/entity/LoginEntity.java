/*
 * Body of a login: user name and password for password login, phone number and code for
 * code login.
 */
package com.ds.anyi.entity;

public class LoginEntity {
    private String username;
    private String password;
    private String phoneNumber;
    private String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
