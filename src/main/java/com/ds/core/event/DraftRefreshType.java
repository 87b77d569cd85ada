/*
 * Serializable value object that carries an int type and a long draft id together; both are set by
 * the constructor and can be changed later through the setters.
 */
package com.ds.core.event;

import java.io.Serializable;

public class DraftRefreshType  implements Serializable{

    private int type;
    private long draftId;

    public static final int ALL = -1;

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
