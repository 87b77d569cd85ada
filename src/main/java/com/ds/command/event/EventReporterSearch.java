/*
 * Posted on RxBus by the search screen: the reporter with this id was picked.
 */
package com.ds.command.event;

public class EventReporterSearch {
    private long id;

    public EventReporterSearch(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
