/*
 * Adds a presenter and a loading dialog to BaseFragment: the presenter is created and attached
 * during initView and detached in onDestroy; showLoading(msg) shows a non-cancelable dialog with
 * the message, hideLoading closes it.
 */
package com.ds.anyicore.base.fragment;

import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.wedget.MMLoading;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {
    public T mPresenter;
    private MMLoading mmLoading;

    /**
     * 获取presenter
     */
    protected abstract T getPresenter();

    @Override
    protected void initView() {
        this.mPresenter = getPresenter();
        this.mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        if (this.mPresenter != null) {
            this.mPresenter.detachView();
            this.mPresenter = null;
        }
        super.onDestroy();
    }

    public void showLoading(String msg) {
        // Only one dialog at a time: an earlier one is dismissed before the new one is built.
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
        mmLoading = new MMLoading.Builder(getContext())
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(true)
                .create();
        mmLoading.show();
    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }
}
