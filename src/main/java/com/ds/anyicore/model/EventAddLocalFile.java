/*
 * Event object carrying a success flag fixed at construction; there is no setter.
 */
package com.ds.anyicore.model;

public class EventAddLocalFile {
    private boolean succeed;

    public EventAddLocalFile(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
