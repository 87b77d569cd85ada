/*
 * Observer that carries caller-supplied varargs values for subclasses to read in their callbacks.
 */
package com.ds.core.http;

public abstract class CoreComObserverWithParams<T> extends CoreComObserver<T> {
    protected Object[] params;
    public CoreComObserverWithParams(Object... params){
        this.params = params;
    }
}
