/*
 * Base presenter: holds the view between attachView and detachView in mView, which subclasses
 * call back into.
 */
package com.ds.core.base.presenter;

import com.ds.core.base.view.BaseView;

public abstract class BaseMvpPresenter<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V baseView) {
        this.mView = baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public boolean isAttachView() {
        return mView != null;
    }
}
