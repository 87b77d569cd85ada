/*
 * Holds a phone number string under a public field with a getter and setter.
 */
package com.ds.anyi.entity;

public class PhoneValidateEntity {
    public String phone_number;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

}
