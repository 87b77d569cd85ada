/*
 * App-wide event bus: post hands an event to every current subscriber of its class;
 * toObserverable(Class) gives the events of one class. Events posted while nobody listens are
 * dropped (same as com.ds.xedit.utils.XEditRxBus).
 */
package com.ds.core.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus;

    public RxBus() {
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getInstance() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        if (bus.hasObservers()) {
            bus.onNext(event);
        }
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
