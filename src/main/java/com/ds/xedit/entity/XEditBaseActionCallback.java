/*
 * Binds one parameter at construction, so each accept(value) call is forwarded as call(param,
 * value).
 */
package com.ds.xedit.entity;

import io.reactivex.functions.Consumer;

public abstract class XEditBaseActionCallback<P,T> implements Consumer<T> {

    private P param;

    public XEditBaseActionCallback(P params) {
        this.param = params;
    }

    @Override
    public void accept(T success) throws Exception {
        call(param,success);
    }

    public abstract void call(P params, T obj);
}
