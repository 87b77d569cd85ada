/*
 * Body of a registration: phone number, the register code, nickname and password.
 */
package com.ds.anyi.entity;

public class RegisterEntity {
    private String phoneNumber;
    private String nickname;
    private String password;
    private String code;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
