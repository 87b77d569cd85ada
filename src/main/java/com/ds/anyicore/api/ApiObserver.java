/*
 * RxJava Observer with separate callbacks for parsed server errors and other failures.
 */
package com.ds.anyicore.api;

import io.reactivex.Observer;

public interface ApiObserver<T> extends Observer<T> {
    void onApiError(ApiError apiError);

    void onOtherError(Throwable e);
}
