package com.ds.core.api;

public abstract class ApiSubscriber<T> implements ApiObserver<T>{
    @Override
    public final void onError(Throwable e) {
        // onOtherError runs for every error, so an ApiException reaches both callbacks.
        if (e instanceof ApiException){
            onApiError(((ApiException)e).getError());
        }
        onOtherError(e);
    }
}
