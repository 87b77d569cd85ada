/*
 * Splits RxJava errors: an ApiException goes to onApiError with its ApiError, and any other error
 * goes to onOtherError.
 */
package com.ds.anyicore.api;

public abstract class ApiSubscriber<T> implements ApiObserver<T> {
    public abstract void onApiError(ApiError apiError);

    public abstract void onOtherError(Throwable e);


    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiException) {
            onApiError(((ApiException) e).getError());
        } else {
            onOtherError(e);
        }
    }
}
