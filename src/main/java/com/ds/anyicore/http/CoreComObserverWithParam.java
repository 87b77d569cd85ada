/*
 * CoreComObserver that also keeps one caller-supplied object in a protected field for subclasses.
 */
package com.ds.anyicore.http;

public abstract class CoreComObserverWithParam<T> extends CoreComObserver<T> {
    protected Object param;

    public CoreComObserverWithParam(Object param) {
        super();
        this.param = param;
    }
}
