/*
 * Wraps the subclass layout in a SmartRefreshLayout with optional top and bottom frames.
 * Pull-to-refresh and load-more go to this fragment's onRefresh and onLoadMore, which subclasses
 * must supply.
 */
package com.ds.core.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ds.core.R;
import com.ds.core.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshFragment<T extends BasePresenter> extends BaseMvpFragment<T> implements OnRefreshListener, OnLoadMoreListener {
    protected SmartRefreshLayout refreshLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Replaces BaseFragment's inflation but still assigns mView, as the base class does.
        mView = inflater.inflate(R.layout.frag_base_refresh, container, false);

        FrameLayout frameTopLayout = mView.findViewById(R.id.frame_top_layout);
        FrameLayout frameBottomLayout = mView.findViewById(R.id.frame_bottom_layout);
        refreshLayout = mView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // attachToRoot true puts the subclass layout inside refreshLayout, making it the
        // refreshable content.
        inflater.inflate(getLayoutId(), refreshLayout, true);
        addTopView(frameTopLayout);
        addBottomView(frameBottomLayout);
        return mView;
    }

    /**
     * 添加顶部布局
     */

    protected void addTopView(FrameLayout frameLayout) {


    }

    protected void addBottomView(FrameLayout frameLayout) {


    }


    @Override
    public void getDataFailed(String msg) {
        // A failed request stops whichever spinner is running, so the list is not left stuck
        // refreshing.
        refreshComplete();
    }

    protected void refreshComplete() {
        // Only the running state is finished; in any other state, such as idle, nothing happens.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
