/*
 * Posted on RxBus after a subject or task was created, changed, reviewed, deleted or restored; the
 * subject lists reload their first page on it.
 */
package com.ds.subject.event;

public class EventSjRefresh {
}
