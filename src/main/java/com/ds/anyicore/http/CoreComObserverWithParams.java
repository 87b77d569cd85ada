/*
 * CoreComObserver keeping caller objects as an array; calling with no arguments yields an empty
 * array.
 */
package com.ds.anyicore.http;

public abstract class CoreComObserverWithParams<T> extends CoreComObserver<T> {
    protected Object[] params;

    public CoreComObserverWithParams(Object... params) {
        super();
        this.params = params;
    }
}
