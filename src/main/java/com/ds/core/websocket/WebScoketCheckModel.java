/*
 * Reply of the content lock check: whether the content is locked and by whom.
 */
package com.ds.core.websocket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebScoketCheckModel implements Serializable {
    @SerializedName("is_locked")
    private boolean locked;

    @SerializedName("lock_user_nickname")
    private String lockUserNickname;

    public boolean isLocked() {
        return locked;
    }

    public String getLockUserNickname() {
        return lockUserNickname;
    }
}
