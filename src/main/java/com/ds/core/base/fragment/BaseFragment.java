/*
 * Base fragment that inflates the layout from getLayoutId, binds its views with ButterKnife, runs
 * initView, and routes the lazy-load trigger of AbstractLazyLoadFragment to loadData. The BaseView
 * callbacks are empty defaults for subclasses to override.
 */
package com.ds.core.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ds.core.base.view.BaseView;

public abstract class BaseFragment extends AbstractLazyLoadFragment implements BaseView {

    protected Activity mActivity;
    private Unbinder mUnbinder;
    protected View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the fragment is attached to a context that is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //绑定view
        mUnbinder = ButterKnife.bind(this, view);

        initView();
        // Called last so that isViewCreated becomes true only after initView, which keeps the
        // view-based lazy trigger from running loadData on views not yet initialised.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onLazyLoadData() {
        loadData();
    }

    @Override
    public void onDestroy() {
        // Unbinding happens in onDestroy and clears the bound fields; Unbinder.EMPTY, returned
        // when nothing was bound, is skipped.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();

        super.onDestroy();
    }

    /**
     * 获取当前xml文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected abstract void initView();

    /**
     * 绑定数据
     */
    protected abstract void loadData();

    @Override
    public void showLoading() {
    }

    @Override
    public void reLoad() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showNormalView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void getDataFailed(String msg) {

    }
}
