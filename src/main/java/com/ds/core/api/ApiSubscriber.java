package com.ds.core.api;

public abstract class ApiSubscriber<T> implements ApiObserver<T>{
    @Override
    public final void onError(Throwable e) {
        // An ApiException goes to onApiError; any other error goes to onOtherError.
        if (e instanceof ApiException){
            onApiError(((ApiException)e).getError());
        } else {
            onOtherError(e);
        }
    }
}
