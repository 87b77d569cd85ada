/*
 * Body of the current user's profile change: the new nickname.
 */
package com.ds.anyi.entity;

public class ChangeUserEntity {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
