/*
 * Holds a draft-change notice as a Serializable pair: an int action code, normally one of the
 * constants below, and the id of the draft concerned.
 */
package com.ds.draft.entity;

import java.io.Serializable;

public class DraftRefreshType implements Serializable {
    /**
     * At -1 it sits outside the 0 to 7 action codes, so it never collides with a single action.
     */
    public final static int ALL = -1;
    /*草稿新增*/
    public final static int PERSONAL_ADD = 0;
    /*公共草稿新增*/
    public final static int COMMON_ADD = 1;
    /*草稿提交*/
    public final static int COMMIT = 2;
    /*草稿删除*/
    public final static int DELETE = 3;
    /*草稿恢复,回收站草稿恢复到个人草稿*/
    public final static int PERSONAL_REVERT = 4;
    /*公共草稿恢复,公共草稿回收站恢复到公共草稿*/
    public final static int COMMON_REVERT = 5;
    /*推送*/
    public final static int POST = 6;
    /*清除*/
    public final static int CLEAR = 7;

    private int type = 0;
    private long draftId = 0;

    /**
     * Stores both values unchecked, so any int type is accepted.
     */
    public DraftRefreshType(int type, long draftId) {
        this.type = type;
        this.draftId = draftId;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDraftId() {
        return draftId;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }
}
