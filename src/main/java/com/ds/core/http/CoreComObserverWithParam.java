/*
 * Observer that carries one caller-supplied value for subclasses to read in their callbacks.
 */
package com.ds.core.http;

public abstract class CoreComObserverWithParam<T> extends CoreComObserver<T> {
    protected Object param;
    public CoreComObserverWithParam(Object param){
        this.param = param;
    }
}
