/*
 * Posted on RxBus by the search screen: the subject with this id was picked.
 */
package com.ds.command.event;

public class EventSjSearch {
    private long id;

    public EventSjSearch(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
