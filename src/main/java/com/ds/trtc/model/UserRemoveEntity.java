/*
 * Mutable data holder pairing a long userId with a boolean forever flag; the public fields are
 * read and written directly by the getters and setters.
 */
package com.ds.trtc.model;

public class UserRemoveEntity {

    /**
     * forever : false
     * userId : 0
     */

    public boolean forever;
    public long userId;

    public boolean isForever() {
        return forever;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
