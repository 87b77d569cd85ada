/*
 * Carries one success flag, posted on the RxBus after an attempt to attach uploaded files to a
 * subject.
 */
package com.ds.subject.event;

public class EventSjAddLocalFile {
    boolean isScuess;

    public EventSjAddLocalFile(boolean isScuess) {
        this.isScuess = isScuess;
    }

    public boolean isScuess() {
        return isScuess;
    }

    public void setScuess(boolean scuess) {
        isScuess = scuess;
    }
}
