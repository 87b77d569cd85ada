/*
 * Body of a phone code request: the phone number and the code type (1 login, 2 register,
 * 3 find password, 4 reset password).
 */
package com.ds.anyi.entity;

public class SendCodeEntity {
    private String phoneNumber;
    private int type;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(int type) {
        this.type = type;
    }
}
