/*
 * Adds a presenter to BaseActivity: it is created and attached in initView, then detached and
 * cleared in onDestroy before the base teardown. Subclasses that override initView must call super
 * first, or mPresenter stays null.
 */
package com.ds.anyicore.base.activity;

import com.ds.anyicore.base.presenter.BasePresenter;

/**
 * Mvp Activity 基类
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {
    protected T mPresenter;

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
        super.onDestroy();
    }

    protected abstract T getPresenter();
}
