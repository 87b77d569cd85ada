/*
 * RxBus event asking the doc lists to refresh: an int type and the doc id it concerns (like
 * DraftRefreshType for clues).
 */
package com.ds.core.event;

import java.io.Serializable;

public class DocRefreshType implements Serializable {

    private int type;
    private long docId;

    public DocRefreshType(int type, long docId) {
        this.type = type;
        this.docId = docId;
    }

    public int getType() {
        return type;
    }

    public long getDocId() {
        return docId;
    }
}
