/*
 * Adds a presenter and a loading dialog to BaseFragment: the presenter is created and attached
 * during initView and detached in onDestroy.
 */
package com.ds.core.base.fragment;

import android.text.TextUtils;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.wedget.MMLoading;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {
    public T mPresenter;
    private MMLoading mmLoading;

    /**
     * 获取presenter
     */
    protected abstract T getPresenter();

    /**
     * 初始化
     */
    @Override
    protected void initView()
    {
        // getPresenter must return non-null, and a subclass overriding initView must call super or
        // mPresenter stays null.
        this.mPresenter = getPresenter();
        this.mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detaches before super.onDestroy so the presenter lets go of this view before the bound
        // views are cleared.
        if (this.mPresenter != null) {
            this.mPresenter.detachView();
            this.mPresenter = null;
        }
        hideLoading();
        super.onDestroy();
    }


    public void showLoading(String msg, boolean outsiteTouch) {
        // Each call builds a fresh dialog, dismissing any previous one first; the message line is
        // shown only for a non-empty msg.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(getContext())
                    .setMessage(msg)
                    .setShowMessage(!TextUtils.isEmpty(msg))
                    .setCancelable(false)
                    .setCancelOutside(outsiteTouch).create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getContext())
                    .setMessage(msg)
                    .setShowMessage(!TextUtils.isEmpty(msg))
                    .setCancelable(false)
                    .setCancelOutside(outsiteTouch).create();
        }
        mmLoading.show();
    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

}
