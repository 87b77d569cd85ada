/*
 * RxJava observer with separate callbacks for server-defined API errors and for other failures.
 */
package com.ds.core.api;

import io.reactivex.Observer;

/**
 * 已定义好ApiError异常的观察者对象，避免所有接口调用都需要处理
 */
public interface ApiObserver<T> extends Observer<T> {

    void onApiError(ApiError error);
    void onOtherError(Throwable throwable);
}
