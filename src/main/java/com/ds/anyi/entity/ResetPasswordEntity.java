/*
 * Body of a password reset or find: phone number, the new password and the code received.
 */
package com.ds.anyi.entity;

public class ResetPasswordEntity {
    private String phoneNumber;
    private String password;
    private String code;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
