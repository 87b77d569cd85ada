/*
 * Event bus on a PublishSubject: post pushes events to current subscribers, and toObserverable
 * returns a stream filtered by class.
 */
package com.ds.xedit.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class XEditRxBus {
    private final Subject<Object> bus;
    private static volatile XEditRxBus defaultInstance;

    public XEditRxBus() {
        // Serialized so that posts from several threads reach subscribers one at a time.
        this.bus = PublishSubject.create().toSerialized();
    }

    public static XEditRxBus getInstance() {
        XEditRxBus rxBus = defaultInstance;
        if (defaultInstance == null) {
            synchronized (XEditRxBus.class) {
                rxBus = defaultInstance;
                if (defaultInstance == null) {
                    rxBus = new XEditRxBus();
                    defaultInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object event) {
        // With no subscribers the event is dropped. A PublishSubject does not replay, so only
        // events posted after subscribing arrive.
        if (this.bus.hasObservers()) {
            this.bus.onNext(event);
        }
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType also passes subclass instances, so subscribing to Object receives every event.
        return this.bus.ofType(eventType);
    }
}
