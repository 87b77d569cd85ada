/*
 * Draft settings read from JSON: the clue state mode and whether clue edit locking is on.
 */
package com.ds.draft.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DraftConfigModel implements Serializable {

    /**
     * Boxed, so a response without clue_state_mode leaves this null rather than 0. Callers must
     * check for null before unboxing.
     */
    @SerializedName("clue_state_mode")
    private Integer clueStateMode;
    @SerializedName("clue_edit_lock_enabled")
    private boolean clueEditLockEnabled;

    public Integer getClueStateMode() {
        return clueStateMode;
    }

    public void setClueStateMode(Integer clueStateMode) {
        this.clueStateMode = clueStateMode;
    }

    public boolean isClueEditLockEnabled() {
        return clueEditLockEnabled;
    }

    public void setClueEditLockEnabled(boolean clueEditLockEnabled) {
        this.clueEditLockEnabled = clueEditLockEnabled;
    }
}
