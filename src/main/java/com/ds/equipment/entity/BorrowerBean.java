/*
 * A member as the order and audit JSON names it (the borrower, an auditor): its nickname.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BorrowerBean implements Serializable {
    @SerializedName("nickname")
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
