/*
 * The observer every request subscribes with: onSuccess gets the parsed body, onError(ApiException)
 * the failure with its code and message (see BaseObserver).
 */
package com.ds.http.observer;

public abstract class CommonObserver<T> extends BaseObserver<T> {
}
