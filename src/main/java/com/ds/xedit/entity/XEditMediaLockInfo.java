/*
 * Read-only record of a lock on a media item: the time of the lock and the id, username and
 * nickname of the user who created it, all fixed by the constructor.
 */
package com.ds.xedit.entity;

public class XEditMediaLockInfo {
    private long lockTime;
    private long creatorId;
    private String creatorUsername;
    private String creatorNickname;

    public XEditMediaLockInfo(long lockTime, long creatorId, String creatorUsername, String creatorNickname) {
        this.lockTime = lockTime;
        this.creatorId = creatorId;
        this.creatorUsername = creatorUsername;
        this.creatorNickname = creatorNickname;
    }

    public long getLockTime() {
        return lockTime;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getCreatorUsername() {
        return creatorUsername;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }
}
