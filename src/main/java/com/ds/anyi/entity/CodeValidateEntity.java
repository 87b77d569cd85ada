/*
 * Body of a phone code check: the phone number, the code type (1 login, 2 register, 3 find
 * password, 4 reset password) and the code received.
 */
package com.ds.anyi.entity;

public class CodeValidateEntity {
    private String phoneNumber;
    private int type;
    private String code;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
