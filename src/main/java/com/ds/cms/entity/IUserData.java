/*
 * Serializable read-only view of a user: id, username, nickname, role name and avatar URL.
 */
package com.ds.cms.entity;

import java.io.Serializable;

public interface IUserData extends Serializable {
    long getId();
    String getUsername();
    String getRoleName();
    String getNickname();
    String getAvatarUrl();
}
