/*
 * Immutable value that carries one success flag, set in the constructor and only read afterward.
 */
package com.ds.core.model;

public class EventAddLocalFile {
    private boolean succeed;

    public EventAddLocalFile(boolean succeed){
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
