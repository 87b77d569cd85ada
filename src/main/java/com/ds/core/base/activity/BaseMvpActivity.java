/*
 * Adds a presenter and a loading dialog to BaseActivity: the presenter is created and attached in
 * initView, then detached and cleared in onDestroy before the base teardown. Subclasses that
 * override initView must call super first, or mPresenter stays null.
 */
package com.ds.core.base.activity;

import android.text.TextUtils;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.wedget.MMLoading;

/**
 * Mvp Activity 基类
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {
    protected T mPresenter;
    private MMLoading mmLoading;

    @Override
    protected void initView() {
        mPresenter = getPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        hideLoading();
        super.onDestroy();
    }

    protected abstract T getPresenter();

    /**
     * Shows a non-cancelable loading dialog; an open one is replaced, and the message line shows
     * only for a non-empty msg.
     */
    public void showLoading(String msg) {
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
        mmLoading = new MMLoading.Builder(this)
                .setMessage(msg)
                .setShowMessage(!TextUtils.isEmpty(msg))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        mmLoading.show();
    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }
}
