/*
 * Base for the home frame screens, built on a plain Activity rather than BaseActivity, so it has
 * no CoreApp registration, status bar setup or portrait lock. onCreate inflates getLayoutId and
 * binds views, then creates and attaches the presenter before initView and initData, so both can
 * use mPresenter. onDestroy releases views and detaches the presenter before the platform
 * teardown. It repeats BaseActivity's loading dialog and empty BaseView callbacks.
 */
package com.ds.anyicore.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.anyicore.wedget.MMLoading;

/**
 * home主框架Activity基类
 */
public abstract class HomeBaseActivity<T extends BasePresenter> extends Activity implements BaseView {
    private Unbinder mUnbinder;
    protected T mPresenter;
    private MMLoading mmLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = getPresenter();
        // getPresenter must not return null, because attachView is called on it without a check.
        mPresenter.attachView(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * 获取布局ID
     *
     * @return 资源Id
     */
    protected abstract int getLayoutId();

    protected abstract T getPresenter();

    /**
     * 初始化Views
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void initData();

    @Override
    public void showLoading() {

    }

    public void showLoading(String msg) {
        // As in BaseActivity, any earlier dialog is dismissed and a fresh one is built with the
        // new message.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        }
        mmLoading.show();
    }

    protected void hideLoading() {
        // Does nothing when no dialog was created or it is already hidden.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void getDataFailed(String msg) {
    }

    @Override
    public void reLoad() {

    }
}
