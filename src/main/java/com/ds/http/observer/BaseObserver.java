/*
 * Observer behind CommonObserver: keeps the subscription under its tag in RxHttpUtils (so
 * RxHttpUtils.cancel can stop it), hands each item to onSuccess, and turns any error into an
 * ApiException, shows its message as a toast unless isHideToast, then calls onError(ApiException).
 */
package com.ds.http.observer;

import android.text.TextUtils;

import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable disposable;

    protected abstract void onSuccess(T t);

    protected void onError(ApiException e) {
    }

    /**
     * True keeps the error toast from showing.
     */
    protected boolean isHideToast() {
        return false;
    }

    /**
     * The tag RxHttpUtils.cancel(tag) stops this request by.
     */
    protected String setTag() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        RxHttpUtils.addDisposable(setTag(), d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    /**
     * Hands an item to onSuccess; callers that pass a result on to another observer call it too.
     */
    public void doOnNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        RxHttpUtils.removeDisposable(setTag(), disposable);
        ApiException exception = ApiException.handleException(e);
        if (!isHideToast() && !TextUtils.isEmpty(exception.getMessage())) {
            ToastUtils.showToast(exception.getMessage());
        }
        onError(exception);
    }

    @Override
    public void onComplete() {
        RxHttpUtils.removeDisposable(setTag(), disposable);
    }
}
