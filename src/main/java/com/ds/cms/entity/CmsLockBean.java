/*
 * Answer of the content lock request: whether the lock was taken, and the message, which carries
 * the lock credential on success and the reason otherwise.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

public class CmsLockBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
